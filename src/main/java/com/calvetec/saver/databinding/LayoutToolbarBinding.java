/*
 * Exposes the views of layout_toolbar that callers work with: a top-margin view, a back image, a
 * menu image, the root ConstraintLayout and a bold custom text view. inflate creates a new
 * detached tree and bind adopts an existing one. Both go through the default DataBindingComponent
 * and return the concrete subclass, which sets these final fields once.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only the methods of View on it.
   */
  @NonNull
  public final View commonToolbarMarginTop;

  @NonNull
  public final ImageView idMenuToolbar;

  @NonNull
  public final ImageView imBackToolbar;

  /**
   * The same object as the tree's root view, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as the app's own bold text view, so its extra methods are available without a cast.
   */
  @NonNull
  public final TextViewCustomBold tvToolbar;

  public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonToolbarMarginTop, ImageView idMenuToolbar, ImageView imBackToolbar,
      ConstraintLayout rootLayout, TextViewCustomBold tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbarMarginTop = commonToolbarMarginTop;
    this.idMenuToolbar = idMenuToolbar;
    this.imBackToolbar = imBackToolbar;
    this.rootLayout = rootLayout;
    this.tvToolbar = tvToolbar;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View view) {
    // Adopts the given tree without inflating. The cast is needed because the base bind returns a
    // generic binding type.
    return (LayoutToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_toolbar);
  }
}
