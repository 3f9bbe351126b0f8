/*
 * Holds typed references to the frame and four image views of layout_sprial_default, and offers
 * two ways to get them. inflate builds a fresh view tree that is not attached to anything, and
 * bind wraps a tree that already exists. Both use the default DataBindingComponent and return the
 * concrete subclass, which sets the view fields once in its constructor. The fields are final, so
 * a binding always points at the same views.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class LayoutSprialDefaultBinding extends ViewDataBinding {
  /**
   * Public constant set to 0 in the static block below, and no member of this class reads it.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Filled from slot 1 of the mapped views, so it is a child of the root and not the root itself.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  public LayoutSprialDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView icon1, ImageView icon2, ImageView icon3,
      ImageView icon4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
  }

  /**
   * Passes a null parent with attachToParent false, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static LayoutSprialDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutSprialDefaultBinding>inflateInternal(inflater, R.layout.layout_sprial_default, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSprialDefaultBinding bind(@NonNull View view) {
    // Reuses the tree passed in instead of inflating, and matches it against
    // layout_sprial_default. The cast narrows the generic binding the base method returns.
    return (LayoutSprialDefaultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_sprial_default);
  }
}
