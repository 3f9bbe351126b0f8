/*
 * Declares the data-binding class for the home header layout: an abstract ViewDataBinding whose
 * subclass supplies the binding logic. Its static inflate and bind entry points go through the
 * data-binding runtime and its default component.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.CircleView;
import com.calvetec.saver.base.widget.ObjectRippleView;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.widget.CustomProgressView;
import com.huawei.jncell.jndcgj.R;

public abstract class LayoutHeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final View headerHomeCleanAnimLoading2;

  /**
   * Takes eleven views in a fixed parameter order that subclasses must follow. Only
   * headerHomeCleanAnimLoading2 is kept as a field, and it is typed as a plain View.
   */
  public LayoutHeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ObjectRippleView headerHomeAnimLoad0, View headerHomeCleanAnimLoading2,
      CircleView headerHomeCleanImg, CircleView headerHomeCleanImgCenter,
      TextViewCustomBold headerHomeCleanValue, ConstraintLayout headerHomeMemoryContainer,
      CustomProgressView headerHomeProgressMemoryUsed,
      CustomProgressView headerHomeProgressStorageUsed,
      ConstraintLayout headerHomeStorageContainer, TextView headerHomeTvMemoryUsed,
      TextView headerHomeTvStorageUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerHomeCleanAnimLoading2 = headerHomeCleanAnimLoading2;
  }

  @NonNull
  public static LayoutHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // inflateInternal inflates the layout with no parent and creates the binding registered for
    // this layout id.
    return ViewDataBinding.<LayoutHeaderHomeBinding>inflateInternal(inflater, R.layout.layout_header_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHeaderHomeBinding bind(@NonNull View view) {
    // The runtime looks up the binding for this layout id from the given view, and the result is
    // cast to this type.
    return (LayoutHeaderHomeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_header_home);
  }
}
