/*
 * Abstract data-binding holder for the main layout that exposes only its FrameLayout container.
 * inflate and bind both go through the default DataBindingComponent, and a subclass such as
 * ActivityMainNewBindingImpl maps the views.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivityMainNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View view) {
    // The cast relies on the binding library resolving this layout id to a subclass of this type.
    return (ActivityMainNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main_new);
  }
}
