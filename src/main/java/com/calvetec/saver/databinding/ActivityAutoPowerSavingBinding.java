/*
 * Holds typed references to the views of the auto power saving screen's layout, including the
 * nested binding for its included toolbar. The concrete subclass fills these fields from its view
 * slots. The two static factories are the ways to get one: inflate builds a new view tree from
 * activity_auto_power_saving, while bind wraps a tree that has already been inflated from that
 * same layout.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.utils.customview.SeekBarWithHint;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityAutoPowerSavingBinding extends ViewDataBinding {
  @NonNull
  public final View bannerView;

  @NonNull
  public final Switch chargeSwitch;

  @NonNull
  public final RelativeLayout batteryLowButton;

  @NonNull
  public final SeekBarWithHint powerSaveLevelBar;

  @NonNull
  public final RelativeLayout switchBatteryChargeButton;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Arguments arrive in a fixed positional order that the subclass's super call must match
   * exactly; three RelativeLayouts, two ImageViews and several text views share types, so
   * reordering would swap views silently.
   */
  public ActivityAutoPowerSavingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bannerView, LayoutToolbarBinding toolbar, SeekBarWithHint powerSaveLevelBar,
      RelativeLayout batteryLowButton, RelativeLayout switchBatteryChargeButton,
      RelativeLayout scheduleOkButton, ImageView arrowBatteryLow, ImageView arrowPeriod,
      Switch chargeSwitch, TextViewCustomBold batteryStatusText, TextView valueSwitchBatteryCharge,
      TextViewCustomMedium valueSwitchBatteryLow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.toolbar = toolbar;
    this.powerSaveLevelBar = powerSaveLevelBar;
    this.batteryLowButton = batteryLowButton;
    this.switchBatteryChargeButton = switchBatteryChargeButton;
    this.chargeSwitch = chargeSwitch;
  }

  @NonNull
  public static ActivityAutoPowerSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the returned root is not attached anywhere, so
    // the caller must place binding.getRoot() itself.
    return ViewDataBinding.<ActivityAutoPowerSavingBinding>inflateInternal(inflater, R.layout.activity_auto_power_saving, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAutoPowerSavingBinding bind(@NonNull View view) {
    // The layout id is passed so the lookup resolves to this layout's binding; the cast assumes
    // the view really was inflated from activity_auto_power_saving.
    return (ActivityAutoPowerSavingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_auto_power_saving);
  }
}
