/*
 * Declares the binding type for the permission request screen, with inflate and bind factories for
 * fragment_grant_permission. Its constructor accepts the views the subclass finds, in a fixed
 * order. It passes only the root and the field count on to ViewDataBinding, so the class exposes
 * no view fields.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class FragmentGrantPermissionBinding extends ViewDataBinding {

  /**
   * The parameter order must match the argument order in FragmentGrantPermissionBindingImpl's
   * super call.
   */
  public FragmentGrantPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView and, Button btnStartPer, LinearLayout viewData,
      TextView contentPer, TextView contentPerAsk, ConstraintLayout header, TextView policyDes,
      TextView termAndService, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGrantPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root.
    return ViewDataBinding.<FragmentGrantPermissionBinding>inflateInternal(inflater, R.layout.fragment_grant_permission, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGrantPermissionBinding bind(@NonNull View view) {
    return (FragmentGrantPermissionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_grant_permission);
  }
}
