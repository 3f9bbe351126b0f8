/*
 * Gives typed access to layout_window_deepboost through data binding. inflate builds a new
 * detached tree and bind wraps an existing one. Both go through the default DataBindingComponent
 * and return the concrete subclass, which maps the views and calls this constructor.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.widget.PowerScanView;
import com.huawei.jncell.jndcgj.R;

public abstract class LayoutWindowDeepboostBinding extends ViewDataBinding {
  /**
   * Receives the mapped views in this parameter order from the subclass. Only the component, root
   * and field count are passed on to the superclass.
   */
  public LayoutWindowDeepboostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imBackToolbar, LinearLayout llToolbarCommon,
      PowerScanView powerScanView, TextView tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWindowDeepboostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LayoutWindowDeepboostBinding>inflateInternal(inflater, R.layout.layout_window_deepboost, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWindowDeepboostBinding bind(@NonNull View view) {
    // Wraps an existing tree of layout_window_deepboost without inflating, casting the generic
    // result to this type.
    return (LayoutWindowDeepboostBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_window_deepboost);
  }
}
