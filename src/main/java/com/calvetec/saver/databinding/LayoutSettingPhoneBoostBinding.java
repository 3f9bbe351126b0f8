/*
 * Binds the phone boost settings layout, whose root is a LinearLayout. bind makes seven lookups in
 * order, two switches, three rows and two text views, and throws at the first child it cannot
 * find. Five of these views are kept as public fields; the two text views are required for bind to
 * succeed but are not stored.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class LayoutSettingPhoneBoostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The switch found under fmSetting_swAutoOpenApp; callers read or set its checked state through
   * this field.
   */
  @NonNull
  public final SwitchCompat fmSettingSwAutoOpenApp;

  /**
   * Rows held so callers can attach click handlers to them.
   */
  @NonNull
  public final LinearLayout llAppProtected;

  @NonNull
  public final LinearLayout llCreateShortcut;

  @NonNull
  public final LinearLayout llDissturb;

  /**
   * Stored under the field name swNotificaitonToggle, matching the sw_notificaiton_toggle ID it is
   * found by.
   */
  @NonNull
  public final SwitchCompat swNotificaitonToggle;

  public LayoutSettingPhoneBoostBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat fmSettingSwAutoOpenApp, @NonNull LinearLayout llAppProtected,
      @NonNull LinearLayout llCreateShortcut, @NonNull LinearLayout llDissturb,
      @NonNull SwitchCompat swNotificaitonToggle, @NonNull TextView tvContent,
      @NonNull TextView tvTimeDnd) {
    this.rootView = rootView;
    this.fmSettingSwAutoOpenApp = fmSettingSwAutoOpenApp;
    this.llAppProtected = llAppProtected;
    this.llCreateShortcut = llCreateShortcut;
    this.llDissturb = llDissturb;
    this.swNotificaitonToggle = swNotificaitonToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingPhoneBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_setting_phone_boost, null, false));
  }

  @NonNull
  public static LayoutSettingPhoneBoostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup; each later one reassigns id before searching, so the exception always
      // names the child that failed.
      id = R.id.fmSetting_swAutoOpenApp;
      SwitchCompat fmSettingSwAutoOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (fmSettingSwAutoOpenApp == null) {
        break missingId;
      }

      id = R.id.ll_app_protected;
      LinearLayout llAppProtected = ViewBindings.findChildViewById(rootView, id);
      if (llAppProtected == null) {
        break missingId;
      }

      id = R.id.ll_create_shortcut;
      LinearLayout llCreateShortcut = ViewBindings.findChildViewById(rootView, id);
      if (llCreateShortcut == null) {
        break missingId;
      }

      id = R.id.ll_dissturb;
      LinearLayout llDissturb = ViewBindings.findChildViewById(rootView, id);
      if (llDissturb == null) {
        break missingId;
      }

      id = R.id.sw_notificaiton_toggle;
      SwitchCompat swNotificaitonToggle = ViewBindings.findChildViewById(rootView, id);
      if (swNotificaitonToggle == null) {
        break missingId;
      }

      // tv_content and tv_time_dnd are both required, so a layout without either makes bind throw
      // even though no field holds them.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time_dnd;
      TextView tvTimeDnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDnd == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException here after all lookups have passed.
      return new LayoutSettingPhoneBoostBinding((LinearLayout) rootView, fmSettingSwAutoOpenApp,
          llAppProtected, llCreateShortcut, llDissturb, swNotificaitonToggle, tvContent, tvTimeDnd);
    }
    // id is the last ID tried; getResourceName turns it into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
