/*
 * Binds the reminder settings layout, whose root is a LinearLayout. bind makes eight lookups in
 * order: the junk reminder row, five switches and two text views. It throws with the resource name
 * of the first child it cannot find. Seven views are kept as public fields; tv_content must exist
 * for bind to succeed but is not stored.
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

public final class LayoutSettingReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Row that callers can attach a click handler to.
   */
  @NonNull
  public final LinearLayout llJunkReminder;

  /**
   * Five switches follow, one per reminder kind; callers read and set their checked state through
   * these fields.
   */
  @NonNull
  public final SwitchCompat swBatterySave;

  @NonNull
  public final SwitchCompat swCpuCooler;

  @NonNull
  public final SwitchCompat swInstallScan;

  @NonNull
  public final SwitchCompat swPhoneBoost;

  @NonNull
  public final SwitchCompat swUninstallScan;

  /**
   * Text view found under tv_time_junk_remind, held so callers can change its text.
   */
  @NonNull
  public final TextView tvTimeJunkRemind;

  public LayoutSettingReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJunkReminder, @NonNull SwitchCompat swBatterySave,
      @NonNull SwitchCompat swCpuCooler, @NonNull SwitchCompat swInstallScan,
      @NonNull SwitchCompat swPhoneBoost, @NonNull SwitchCompat swUninstallScan,
      @NonNull TextView tvContent, @NonNull TextView tvTimeJunkRemind) {
    this.rootView = rootView;
    this.llJunkReminder = llJunkReminder;
    this.swBatterySave = swBatterySave;
    this.swCpuCooler = swCpuCooler;
    this.swInstallScan = swInstallScan;
    this.swPhoneBoost = swPhoneBoost;
    this.swUninstallScan = swUninstallScan;
    this.tvTimeJunkRemind = tvTimeJunkRemind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_setting_reminder, null, false));
  }

  @NonNull
  public static LayoutSettingReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several children are missing, only the first in this order is reported, because each
      // failure breaks out at once.
      id = R.id.ll_junk_reminder;
      LinearLayout llJunkReminder = ViewBindings.findChildViewById(rootView, id);
      if (llJunkReminder == null) {
        break missingId;
      }

      id = R.id.sw_battery_save;
      SwitchCompat swBatterySave = ViewBindings.findChildViewById(rootView, id);
      if (swBatterySave == null) {
        break missingId;
      }

      id = R.id.sw_cpu_cooler;
      SwitchCompat swCpuCooler = ViewBindings.findChildViewById(rootView, id);
      if (swCpuCooler == null) {
        break missingId;
      }

      id = R.id.sw_install_scan;
      SwitchCompat swInstallScan = ViewBindings.findChildViewById(rootView, id);
      if (swInstallScan == null) {
        break missingId;
      }

      id = R.id.sw_phone_boost;
      SwitchCompat swPhoneBoost = ViewBindings.findChildViewById(rootView, id);
      if (swPhoneBoost == null) {
        break missingId;
      }

      id = R.id.sw_uninstall_scan;
      SwitchCompat swUninstallScan = ViewBindings.findChildViewById(rootView, id);
      if (swUninstallScan == null) {
        break missingId;
      }

      // Required by bind even though no field keeps it; its absence alone makes the call throw.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time_junk_remind;
      TextView tvTimeJunkRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeJunkRemind == null) {
        break missingId;
      }

      // Runs only after all eight lookups have returned non-null views.
      return new LayoutSettingReminderBinding((LinearLayout) rootView, llJunkReminder, swBatterySave,
          swCpuCooler, swInstallScan, swPhoneBoost, swUninstallScan, tvContent, tvTimeJunkRemind);
    }
    // id holds the ID of the lookup that returned null, since every step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
