/*
 * Checks the battery-power info dialog layout for its twelve required children and wraps its
 * LinearLayout root. The children are a RelativeLayout button area, an ImageView, one bold custom
 * text view and nine medium custom text views. inflate builds the tree and calls bind. bind walks
 * the ids in the order written, stops at the first one with no matching view, and throws with that
 * view's resource name. Otherwise it builds the binding.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public final class DialogInforBatteryPowerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogInforBatteryPowerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnUseMode, @NonNull ImageView imgSmartPower,
      @NonNull TextViewCustomBold titilePower, @NonNull TextViewCustomMedium valueAutoSync,
      @NonNull TextViewCustomMedium valueBluetooth, @NonNull TextViewCustomMedium valueBrighness,
      @NonNull TextViewCustomMedium valueSound, @NonNull TextViewCustomMedium valueTimeOut,
      @NonNull TextViewCustomMedium valueTouchSound,
      @NonNull TextViewCustomMedium valueTouchVibration,
      @NonNull TextViewCustomMedium valueVibration, @NonNull TextViewCustomMedium valueWifi) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInforBatteryPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so layout parameters on the root element are not resolved against
    // any container until the caller attaches getRoot().
    return bind(inflater.inflate(R.layout.dialog_infor_battery_power, null, false));
  }

  @NonNull
  public static DialogInforBatteryPowerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break the error message can name it.
    int id;
    // A failed lookup breaks here, and the remaining lookups after it are never run.
    missingId: {
      id = R.id.btn_use_mode;
      RelativeLayout btnUseMode = ViewBindings.findChildViewById(rootView, id);
      if (btnUseMode == null) {
        break missingId;
      }

      id = R.id.img_smartPower;
      ImageView imgSmartPower = ViewBindings.findChildViewById(rootView, id);
      if (imgSmartPower == null) {
        break missingId;
      }

      id = R.id.titile_power;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id that is not a TextViewCustomBold causes a ClassCastException here rather
      // than the missing-view error.
      TextViewCustomBold titilePower = ViewBindings.findChildViewById(rootView, id);
      if (titilePower == null) {
        break missingId;
      }

      id = R.id.value_autoSync;
      // The nine value_ lookups below follow the same pattern, each replacing id before its
      // search. A layout missing both value_sound and value_wifi reports only value_sound, because
      // it is checked first.
      TextViewCustomMedium valueAutoSync = ViewBindings.findChildViewById(rootView, id);
      if (valueAutoSync == null) {
        break missingId;
      }

      id = R.id.value_bluetooth;
      TextViewCustomMedium valueBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (valueBluetooth == null) {
        break missingId;
      }

      id = R.id.value_brighness;
      TextViewCustomMedium valueBrighness = ViewBindings.findChildViewById(rootView, id);
      if (valueBrighness == null) {
        break missingId;
      }

      id = R.id.value_sound;
      TextViewCustomMedium valueSound = ViewBindings.findChildViewById(rootView, id);
      if (valueSound == null) {
        break missingId;
      }

      id = R.id.value_timeOut;
      TextViewCustomMedium valueTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (valueTimeOut == null) {
        break missingId;
      }

      id = R.id.value_touchSound;
      TextViewCustomMedium valueTouchSound = ViewBindings.findChildViewById(rootView, id);
      if (valueTouchSound == null) {
        break missingId;
      }

      id = R.id.value_touchVibration;
      TextViewCustomMedium valueTouchVibration = ViewBindings.findChildViewById(rootView, id);
      if (valueTouchVibration == null) {
        break missingId;
      }

      id = R.id.value_vibration;
      TextViewCustomMedium valueVibration = ViewBindings.findChildViewById(rootView, id);
      if (valueVibration == null) {
        break missingId;
      }

      id = R.id.value_wifi;
      TextViewCustomMedium valueWifi = ViewBindings.findChildViewById(rootView, id);
      if (valueWifi == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The root must itself be a
      // LinearLayout, or the cast throws.
      return new DialogInforBatteryPowerBinding((LinearLayout) rootView, btnUseMode, imgSmartPower,
          titilePower, valueAutoSync, valueBluetooth, valueBrighness, valueSound, valueTimeOut,
          valueTouchSound, valueTouchVibration, valueVibration, valueWifi);
    }
    // Turns the numeric id of the first absent view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
