/*
 * Declares the five views of base_header_layout_optimize as final fields, together with static
 * inflate and bind entry points. Both go through DataBindingUtil's default component, which picks
 * the concrete class.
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

public abstract class BaseHeaderLayoutOptimizeBinding extends ViewDataBinding {
  public final View baseToolToolbarMarginTop;

  public final ImageView idMenuToolbar;

  public final ImageView imBackToolbar;

  public final ConstraintLayout rootLayout;

  public final TextViewCustomBold tvToolbar;

  /**
   * Stores each view once; its only difference from the plain header binding is the name of the
   * top-margin field.
   */
  public BaseHeaderLayoutOptimizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View baseToolToolbarMarginTop, ImageView idMenuToolbar,
      ImageView imBackToolbar, ConstraintLayout rootLayout, TextViewCustomBold tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolToolbarMarginTop = baseToolToolbarMarginTop;
    this.idMenuToolbar = idMenuToolbar;
    this.imBackToolbar = imBackToolbar;
    this.rootLayout = rootLayout;
    this.tvToolbar = tvToolbar;
  }

  public static BaseHeaderLayoutOptimizeBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and with attachToRoot false, so the caller must attach the root
    // view.
    return ViewDataBinding.<BaseHeaderLayoutOptimizeBinding>inflateInternal(inflater, R.layout.base_header_layout_optimize, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseHeaderLayoutOptimizeBinding bind(View view) {
    // Binds a view that was already inflated from base_header_layout_optimize; the cast assumes
    // the mapper returns this type.
    return (BaseHeaderLayoutOptimizeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_header_layout_optimize);
  }
}
