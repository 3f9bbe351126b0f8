/*
 * Declares the binding type for common_header_home, with static inflate and bind entry points. Of
 * the four views the constructor receives, only rootLayout is kept as a field.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

public abstract class CommonHeaderHomeBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public CommonHeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commonHeaderBtnRemoveAds, RelativeLayout commonHeaderBtnWidget,
      ConstraintLayout rootLayout, TextViewCustomBold tvTitle) {
    // _localFieldCount is passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public static CommonHeaderHomeBinding inflate(LayoutInflater inflater) {
    // The view is created detached, with no parent and attachToRoot false, so the caller must add
    // the root to a container.
    return ViewDataBinding.<CommonHeaderHomeBinding>inflateInternal(inflater, R.layout.common_header_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommonHeaderHomeBinding bind(View view) {
    // Binds a view that was already inflated from common_header_home, through the default
    // component.
    return (CommonHeaderHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_header_home);
  }
}
