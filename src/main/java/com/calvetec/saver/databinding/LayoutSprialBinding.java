/*
 * Abstract data binding for the spiral layout, exposing its FrameLayout as a field.
 * LayoutSprialBindingImpl maps the views and calls this constructor. inflate and bind both go
 * through DataBindingUtil's default component with this layout resource.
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

public abstract class LayoutSprialBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below and never reassigned, since it is final.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final FrameLayout frameLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Takes the frame layout and four image views; only frameLayout is kept in a field.
   */
  public LayoutSprialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static LayoutSprialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the returned binding is the one data binding
    // maps to this layout.
    return ViewDataBinding.<LayoutSprialBinding>inflateInternal(inflater, R.layout.layout_sprial, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSprialBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of this layout.
    return (LayoutSprialBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_sprial);
  }
}
