/*
 * Declares four view references for a layout that contains an included toolbar, a title, a
 * total-issues text and a RecyclerView, plus static factories that create or attach the binding
 * through the data-binding library. The fields are final and set once by the constructor, which a
 * concrete subclass calls with the views it mapped. Both factories pass the layout id and the
 * default binding component, and the library uses them to pick the concrete class.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.jncell.jndcgj.R;

public abstract class FragmentAppDangerousSecurityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final RecyclerView appRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalIssuesText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of per-field
   * observers from it.
   */
  public FragmentAppDangerousSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding toolbarBinding, RecyclerView appRecyclerView,
      TextView titleText, TextView totalIssuesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.appRecyclerView = appRecyclerView;
    this.titleText = titleText;
    this.totalIssuesText = totalIssuesText;
  }

  @NonNull
  public static FragmentAppDangerousSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the returned root is detached; the caller is
    // responsible for placing it in a container.
    return ViewDataBinding.<FragmentAppDangerousSecurityBinding>inflateInternal(inflater, R.layout.fragment_app_dangerous_security, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppDangerousSecurityBinding bind(@NonNull View view) {
    return (FragmentAppDangerousSecurityBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_app_dangerous_security);
  }
}
