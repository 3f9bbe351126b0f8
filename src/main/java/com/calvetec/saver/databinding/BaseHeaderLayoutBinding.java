/*
 * Declares the five views of base_header_layout as final fields, together with static inflate and
 * bind entry points. Both entry points use DataBindingUtil's default component, which chooses the
 * concrete implementation.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

public abstract class BaseHeaderLayoutBinding extends ViewDataBinding {
  public final View commonToolbarMarginTop;

  public final ImageView idMenuToolbar;

  public final ImageView imBackToolbar;

  public final ConstraintLayout rootLayout;

  public final TextViewCustomBold tvToolbar;

  /**
   * Each view is stored once; the implementation decides which located view goes to which
   * parameter.
   */
  public BaseHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonToolbarMarginTop, ImageView idMenuToolbar, ImageView imBackToolbar,
      ConstraintLayout rootLayout, TextViewCustomBold tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbarMarginTop = commonToolbarMarginTop;
    this.idMenuToolbar = idMenuToolbar;
    this.imBackToolbar = imBackToolbar;
    this.rootLayout = rootLayout;
    this.tvToolbar = tvToolbar;
  }

  public static BaseHeaderLayoutBinding inflate(LayoutInflater inflater) {
    // The layout is inflated detached, with no parent and attachToRoot false, so the caller adds
    // the root to its own container.
    return ViewDataBinding.<BaseHeaderLayoutBinding>inflateInternal(inflater, R.layout.base_header_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseHeaderLayoutBinding bind(View view) {
    // Binds a view that was already inflated from base_header_layout, using the default component.
    return (BaseHeaderLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_header_layout);
  }
}
