/*
 * Wraps the lock-setting layout in a typed holder. inflate builds the view tree and passes it to
 * bind, which looks up each expected child id in a fixed order and builds the holder only when
 * every one is found. Only the root LinearLayout and the line view are reachable through fields
 * afterwards.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

/**
 * View binding for R.layout.activity_lock_setting.
 */
public final class ActivityLockSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View line;

  /**
   * The root must be the same LinearLayout that bind received, because getRoot returns it
   * unchanged.
   */
  public ActivityLockSettingBinding(@NonNull LinearLayout root,
      @NonNull LayoutToolbarBinding act_lockSettingsHeader, @NonNull TextView btnChangePwd,
      @NonNull SwitchCompat cbAppLockOnOff, @NonNull SwitchCompat cbIntruderSelfie,
      @NonNull SwitchCompat cbLockScreenSwitchOnPhoneLock,
      @NonNull SwitchCompat cbShowHidePattern, @NonNull SwitchCompat cbVibrate, @NonNull View line,
      @NonNull TextView lockTime, @NonNull RelativeLayout lockWhen,
      @NonNull TextView securitySettings) {
    this.root = root;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with a null parent and attachToRoot false, so the returned tree
    // belongs to no view group. The caller must attach it, for example by passing getRoot() to
    // setContentView.
    return bind(inflater.inflate(R.layout.activity_lock_setting, null, false));
  }

  /**
   * Checks eleven child ids and stops at the first one that is missing. That ends in a
   * NullPointerException naming the resource, so a layout edit that drops or renames one of these
   * ids fails here at bind time and not later at first use.
   */
  @NonNull
  public static ActivityLockSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error report with id still
    // holding the view that was not found. The end of the block is reached only through break,
    // since the success path returns.
    missingId: {
      id = R.id.act_lockSettingsHeader;
      View act_lockSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (act_lockSettingsHeader == null) {
        break missingId;
      }
      // The header is an included layout, so its view is wrapped in its own LayoutToolbarBinding
      // and not kept as a plain View.
      LayoutToolbarBinding binding_act_lockSettingsHeader = LayoutToolbarBinding.bind(act_lockSettingsHeader);

      id = R.id.btn_change_pwd;
      TextView btnChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwd == null) {
        break missingId;
      }

      id = R.id.checkbox_app_lock_on_off;
      SwitchCompat cbAppLockOnOff = ViewBindings.findChildViewById(rootView, id);
      if (cbAppLockOnOff == null) {
        break missingId;
      }

      id = R.id.checkbox_intruder_selfie;
      SwitchCompat cbIntruderSelfie = ViewBindings.findChildViewById(rootView, id);
      if (cbIntruderSelfie == null) {
        break missingId;
      }

      id = R.id.checkbox_lock_screen_switch_on_phone_lock;
      SwitchCompat cbLockScreenSwitchOnPhoneLock = ViewBindings.findChildViewById(rootView, id);
      if (cbLockScreenSwitchOnPhoneLock == null) {
        break missingId;
      }

      id = R.id.checkbox_show_hide_pattern;
      SwitchCompat cbShowHidePattern = ViewBindings.findChildViewById(rootView, id);
      if (cbShowHidePattern == null) {
        break missingId;
      }

      id = R.id.checkbox_vibrate;
      SwitchCompat cbVibrate = ViewBindings.findChildViewById(rootView, id);
      if (cbVibrate == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lock_time;
      TextView lockTime = ViewBindings.findChildViewById(rootView, id);
      if (lockTime == null) {
        break missingId;
      }

      id = R.id.lock_when;
      RelativeLayout lockWhen = ViewBindings.findChildViewById(rootView, id);
      if (lockWhen == null) {
        break missingId;
      }

      id = R.id.security_settings;
      TextView securitySettings = ViewBindings.findChildViewById(rootView, id);
      if (securitySettings == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLockSettingBinding((LinearLayout) rootView, binding_act_lockSettingsHeader,
          btnChangePwd, cbAppLockOnOff, cbIntruderSelfie, cbLockScreenSwitchOnPhoneLock,
          cbShowHidePattern, cbVibrate, line, lockTime, lockWhen, securitySettings);
    }
    // getResourceName turns the numeric id into a readable string of the form package:id/name, for
    // example ending in id/lock_time when the lock_time lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
