/*
 * Binds the smart-charger settings panel, rooted in a LinearLayout, to typed fields: a settings
 * container, six switches and six text views, four of them named for Bluetooth, brightness, sync
 * and Wi-Fi status. bind looks up all thirteen children in a fixed order and throws on the first
 * missing one. Otherwise the constructor stores every view, so callers reach each one through the
 * fields without further lookups.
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

public final class LayoutContentSmartChargerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingCharger;

  @NonNull
  public final SwitchCompat swBluetooth;

  @NonNull
  public final SwitchCompat swBrightness;

  @NonNull
  public final SwitchCompat swChargingFinish;

  /**
   * Despite the sw prefix, this field is a TextView and not a switch, and so is swSmarchargeOnOFF.
   * Code that calls switch methods such as setChecked on either one will not compile.
   */
  @NonNull
  public final TextView swDesChargeFinish;

  @NonNull
  public final SwitchCompat swOnoff;

  @NonNull
  public final TextView swSmarchargeOnOFF;

  @NonNull
  public final SwitchCompat swSynchronized;

  @NonNull
  public final SwitchCompat swWifi;

  @NonNull
  public final TextView tvStatusBluetooth;

  @NonNull
  public final TextView tvStatusBrightness;

  @NonNull
  public final TextView tvStatusSync;

  @NonNull
  public final TextView tvStatusWifi;

  /**
   * Parameters come in the order bind passes them, which is also the field order. Swapping two
   * parameters of the same type would still compile but attach views to the wrong fields.
   */
  public LayoutContentSmartChargerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingCharger, @NonNull SwitchCompat swBluetooth,
      @NonNull SwitchCompat swBrightness, @NonNull SwitchCompat swChargingFinish,
      @NonNull TextView swDesChargeFinish, @NonNull SwitchCompat swOnoff,
      @NonNull TextView swSmarchargeOnOFF, @NonNull SwitchCompat swSynchronized,
      @NonNull SwitchCompat swWifi, @NonNull TextView tvStatusBluetooth,
      @NonNull TextView tvStatusBrightness, @NonNull TextView tvStatusSync,
      @NonNull TextView tvStatusWifi) {
    this.rootView = rootView;
    this.llSettingCharger = llSettingCharger;
    this.swBluetooth = swBluetooth;
    this.swBrightness = swBrightness;
    this.swChargingFinish = swChargingFinish;
    this.swDesChargeFinish = swDesChargeFinish;
    this.swOnoff = swOnoff;
    this.swSmarchargeOnOFF = swSmarchargeOnOFF;
    this.swSynchronized = swSynchronized;
    this.swWifi = swWifi;
    this.tvStatusBluetooth = tvStatusBluetooth;
    this.tvStatusBrightness = tvStatusBrightness;
    this.tvStatusSync = tvStatusSync;
    this.tvStatusWifi = tvStatusWifi;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentSmartChargerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree, and bind then runs the same
    // checks it runs for any other root.
    return bind(inflater.inflate(R.layout.layout_content_smart_charger, null, false));
  }

  @NonNull
  public static LayoutContentSmartChargerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports it.
    int id;
    // Each of the thirteen lookups sets id first, so a break leaves id on the view that was not
    // found. When several views are missing, this order decides which id is reported. If every
    // lookup returns a view, control falls through to the return.
    missingId: {
      id = R.id.ll_setting_charger;
      LinearLayout llSettingCharger = ViewBindings.findChildViewById(rootView, id);
      if (llSettingCharger == null) {
        break missingId;
      }

      id = R.id.sw_bluetooth;
      SwitchCompat swBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (swBluetooth == null) {
        break missingId;
      }

      id = R.id.sw_brightness;
      SwitchCompat swBrightness = ViewBindings.findChildViewById(rootView, id);
      if (swBrightness == null) {
        break missingId;
      }

      id = R.id.sw_charging_finish;
      SwitchCompat swChargingFinish = ViewBindings.findChildViewById(rootView, id);
      if (swChargingFinish == null) {
        break missingId;
      }

      // Looked up as a TextView even though its id starts with sw, which matches the field type.
      id = R.id.sw_desChargeFinish;
      TextView swDesChargeFinish = ViewBindings.findChildViewById(rootView, id);
      if (swDesChargeFinish == null) {
        break missingId;
      }

      id = R.id.sw_onoff;
      SwitchCompat swOnoff = ViewBindings.findChildViewById(rootView, id);
      if (swOnoff == null) {
        break missingId;
      }

      id = R.id.sw_SmarchargeOnOFF;
      TextView swSmarchargeOnOFF = ViewBindings.findChildViewById(rootView, id);
      if (swSmarchargeOnOFF == null) {
        break missingId;
      }

      id = R.id.sw_synchronized;
      SwitchCompat swSynchronized = ViewBindings.findChildViewById(rootView, id);
      if (swSynchronized == null) {
        break missingId;
      }

      id = R.id.sw_wifi;
      SwitchCompat swWifi = ViewBindings.findChildViewById(rootView, id);
      if (swWifi == null) {
        break missingId;
      }

      id = R.id.tv_status_bluetooth;
      TextView tvStatusBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_status_brightness;
      TextView tvStatusBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBrightness == null) {
        break missingId;
      }

      id = R.id.tv_status_sync;
      TextView tvStatusSync = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSync == null) {
        break missingId;
      }

      id = R.id.tv_status_wifi;
      TextView tvStatusWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusWifi == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout, and it
      // runs only after all children were found.
      return new LayoutContentSmartChargerBinding((LinearLayout) rootView, llSettingCharger,
          swBluetooth, swBrightness, swChargingFinish, swDesChargeFinish, swOnoff,
          swSmarchargeOnOFF, swSynchronized, swWifi, tvStatusBluetooth, tvStatusBrightness,
          tvStatusSync, tvStatusWifi);
    }
    // For example, if the layout lacked sw_wifi, id would still hold R.id.sw_wifi here and the
    // message would carry its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
