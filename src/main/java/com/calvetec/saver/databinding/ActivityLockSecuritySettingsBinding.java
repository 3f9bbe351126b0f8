/*
 * Binds the lock security-settings layout, which has a RelativeLayout root and an included toolbar
 * bound through LayoutToolbarBinding. bind checks each required child by ID in a fixed order, and
 * the first one missing stops it with an exception. The instance keeps the root and the native ads
 * view, and getRoot returns the root.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ActivityLockSecuritySettingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under settingLock_nativeAds is accepted. Apart from the
   * root, it is the only child the instance keeps.
   */
  @NonNull
  public final View settingLockNativeAds;

  public ActivityLockSecuritySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actListAppvirutHeader, @NonNull TextView actLockAnswer,
      @NonNull LayoutToolbarBinding actLockSecurityAsk, @NonNull TextView actLockTvSecurity,
      @NonNull TextView actLonkBtnContinue, @NonNull EditText edtAnswer,
      @NonNull RelativeLayout llQuestion, @NonNull View settingLockNativeAds,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.settingLockNativeAds = settingLockNativeAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so the caller adds it to its window
    // or container.
    return bind(inflater.inflate(R.layout.activity_lock_security_settings, null, false));
  }

  @NonNull
  public static ActivityLockSecuritySettingsBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so the exception names the first missing view. For
    // example, if edt_answer is absent, the first five lookups succeed and edt_answer is reported.
    int id;
    missingId: {
      id = R.id.actListAppvirut_header;
      RelativeLayout actListAppvirutHeader = ViewBindings.findChildViewById(rootView, id);
      if (actListAppvirutHeader == null) {
        break missingId;
      }

      id = R.id.act_lockAnswer;
      TextView actLockAnswer = ViewBindings.findChildViewById(rootView, id);
      if (actLockAnswer == null) {
        break missingId;
      }

      id = R.id.act_lockSecurityAsk;
      // The include's root is checked as a plain View before its children are bound.
      View actLockSecurityAsk = ViewBindings.findChildViewById(rootView, id);
      if (actLockSecurityAsk == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind applies its own checks to the toolbar's children, so a failure
      // inside the toolbar comes from that call.
      LayoutToolbarBinding binding_actLockSecurityAsk = LayoutToolbarBinding.bind(actLockSecurityAsk);

      id = R.id.act_lockTvSecurity;
      TextView actLockTvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (actLockTvSecurity == null) {
        break missingId;
      }

      id = R.id.act_lonkBtnContinue;
      TextView actLonkBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (actLonkBtnContinue == null) {
        break missingId;
      }

      id = R.id.edt_answer;
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.ll_question;
      RelativeLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.settingLock_nativeAds;
      View settingLockNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (settingLockNativeAds == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // all lookups have passed.
      return new ActivityLockSecuritySettingsBinding((RelativeLayout) rootView,
          actListAppvirutHeader, actLockAnswer, binding_actLockSecurityAsk, actLockTvSecurity,
          actLonkBtnContinue, edtAnswer, llQuestion, settingLockNativeAds, tvQuestion);
    }
    // getResourceName turns the failing ID into a readable name, and the error is raised as
    // NullPointerException whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
