/*
 * Declares the base binding for fragment_policy_display, with static inflate and bind entry
 * points. The constructor takes a checkbox, a header and four text views but stores none of them,
 * so no view is reachable through a field of this class.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public abstract class FragmentPolicyDisplayBinding extends ViewDataBinding {
  public FragmentPolicyDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox actPolicyCbApplyPolicy, ConstraintLayout actPolicyHeader,
      TextViewCustomMedium fmPolicyDisplayTvPolicy, TextViewCustomBold fmPolicyDisplayTvStart,
      TextViewCustomBold permissionGrantContentPer,
      TextViewCustomMedium permissionGrantTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPolicyDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root.
    return ViewDataBinding.<FragmentPolicyDisplayBinding>inflateInternal(inflater, R.layout.fragment_policy_display, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPolicyDisplayBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component, and the cast holds only for a view inflated
    // from fragment_policy_display.
    return (FragmentPolicyDisplayBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_policy_display);
  }
}
