/*
 * Declares the data-binding type for the newer policy dialog layout. It exposes the root
 * ConstraintLayout as rootLayout, and its static methods create or attach bindings through the
 * library's default component. The concrete view mapping is done by a subclass that calls this
 * constructor with the views it has found.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class DialogPolicyNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The int count is forwarded to ViewDataBinding. Of the view arguments, only rootLayout is
   * stored in a field.
   */
  public DialogPolicyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogAskPerAllowPolicy, AppCompatCheckBox dialogPolicyCb,
      RelativeLayout dialogPolicyRlPolicy, RelativeLayout dialogPolicyRlTerms,
      TextView dialogPolicyTvDes, TextView dialogPolicyTvRead, TextView dialogPolicyTvTitle,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DialogPolicyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates dialog_policy_new with no parent and without attaching, and lets the data-binding
    // library create the binding.
    return ViewDataBinding.<DialogPolicyNewBinding>inflateInternal(inflater, R.layout.dialog_policy_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the library for the binding of an existing view built from dialog_policy_new and casts
   * the result to this type.
   */
  public static DialogPolicyNewBinding bind(@NonNull View view) {
    return (DialogPolicyNewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_policy_new);
  }
}
