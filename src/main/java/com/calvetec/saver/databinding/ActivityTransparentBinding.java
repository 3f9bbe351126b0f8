/*
 * Abstract data-binding holder for activity_transparent, a layout that exposes only its root
 * ConstraintLayout. The two static factories inflate or bind through ViewDataBinding with the
 * default component, which supplies the concrete subclass.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivityTransparentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the caller must add the root to a window or
    // container.
    return (ActivityTransparentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transparent, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTransparentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return (ActivityTransparentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transparent);
  }
}
