/*
 * Declares typed references to the views of a battery-detail layout: a header and a divider, a
 * battery level text with a linear progress indicator, readouts for charge state, remaining time,
 * temperature, voltage, capacity and health, a scan view, and usage, tip, suggestion, estimate and
 * footer texts inside a scroll view. Every field is final and is assigned once in the constructor
 * from the views a concrete subclass passes in. inflate and bind obtain that subclass through the
 * data-binding library, using this layout's id and the default binding component.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.anim.BatteryScan4View;
import com.calvetec.saver.base.widget.BaseHeaderView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.huawei.jncell.jndcgj.R;

public abstract class FragmentBatteryDetailBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final TextView batteryLevelText;

  /**
   * Typed as the Material LinearProgressIndicator rather than a plain View, so callers can use its
   * progress methods without a cast.
   */
  @NonNull
  public final LinearProgressIndicator batteryProgress;

  @NonNull
  public final TextView chargeStateText;

  @NonNull
  public final TextView remainingTimeText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView voltageText;

  @NonNull
  public final TextView capacityText;

  @NonNull
  public final TextView healthText;

  @NonNull
  public final ImageView healthIcon;

  @NonNull
  public final BaseHeaderView headerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView scanTitleText;

  /**
   * Typed as the app's own BatteryScan4View, so callers can use that class's methods directly from
   * the binding.
   */
  @NonNull
  public final BatteryScan4View batteryScanView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView usageTitleText;

  @NonNull
  public final TextView usageText;

  @NonNull
  public final TextView usageDetailText;

  @NonNull
  public final View usageDivider;

  @NonNull
  public final TextView tipTitleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipDetailText;

  @NonNull
  public final TextView suggestionText;

  @NonNull
  public final TextView suggestionDetailText;

  @NonNull
  public final TextView estimateText;

  @NonNull
  public final TextView estimateDetailText;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments are positional, and the subclass passes views in exactly this order. Many
   * neighbouring parameters are TextViews, so swapping two of them, such as tipText and
   * tipDetailText, still compiles but binds each field to the other view. _localFieldCount goes
   * unchanged to ViewDataBinding, which sizes its observer table from it.
   */
  public FragmentBatteryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerDivider, ImageView batteryIcon, TextView batteryLevelText,
      LinearProgressIndicator batteryProgress, TextView chargeStateText, ImageView chargeIcon,
      TextView remainingTimeText, TextView temperatureText, ImageView temperatureIcon,
      TextView temperatureTitleText, TextView voltageText, ConstraintLayout voltageLayout,
      ImageView voltageIcon, TextView voltageTitleText, TextView capacityText,
      ImageView capacityIcon, TextView capacityTitleText, TextView healthText,
      TextView healthTitleText, ImageView healthIcon, BaseHeaderView headerView,
      ConstraintLayout contentLayout, TextView scanTitleText, TextView scanStatusText,
      BatteryScan4View batteryScanView, TextView scanProgressText, NestedScrollView scrollView,
      ImageView usageIcon, TextView usageLabelText, TextView usageTitleText,
      ConstraintLayout usageHeaderLayout, ImageView usageExpandIcon, TextView usageValueText,
      TextView usageText, ImageView usageImage, TextView usageTagText,
      TextView usageDetailText, TextView usageDetailTitleText, ConstraintLayout usageDetailLayout,
      View usageDivider, TextView tipTitleText, TextView tipText, TextView tipDetailText,
      TextView estimateTitleText, TextView estimateValueText, TextView suggestionValueText,
      ImageView tipImage, TextView tipValueText, TextView suggestionText,
      ConstraintLayout suggestionHeaderLayout, ImageView suggestionExpandIcon,
      TextView suggestionTitleText, TextView suggestionDetailText, ImageView remainingTimeIcon,
      TextView remainingTimeTitleText, TextView estimateText, ImageView estimateIcon,
      TextView estimateTagText, TextView estimateDetailText, ImageView estimateExpandIcon,
      TextView suggestionTagText, TextView footerText, TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.batteryIcon = batteryIcon;
    this.batteryLevelText = batteryLevelText;
    this.batteryProgress = batteryProgress;
    this.chargeStateText = chargeStateText;
    this.remainingTimeText = remainingTimeText;
    this.temperatureText = temperatureText;
    this.voltageText = voltageText;
    this.capacityText = capacityText;
    this.healthText = healthText;
    this.healthIcon = healthIcon;
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.scanTitleText = scanTitleText;
    this.batteryScanView = batteryScanView;
    this.scrollView = scrollView;
    this.usageTitleText = usageTitleText;
    this.usageText = usageText;
    this.usageDetailText = usageDetailText;
    this.usageDivider = usageDivider;
    this.tipTitleText = tipTitleText;
    this.tipText = tipText;
    this.tipDetailText = tipDetailText;
    this.suggestionText = suggestionText;
    this.suggestionDetailText = suggestionDetailText;
    this.estimateText = estimateText;
    this.estimateDetailText = estimateDetailText;
    this.footerText = footerText;
  }

  @NonNull
  public static FragmentBatteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with a null parent and attachToRoot false, so the caller is
    // responsible for attaching it.
    return ViewDataBinding.<FragmentBatteryDetailBinding>inflateInternal(inflater, R.layout.fragment_battery_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBatteryDetailBinding bind(@NonNull View view) {
    // The layout id lets the library choose the binding class for view, so view must be the root
    // of this layout as inflated.
    return (FragmentBatteryDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_battery_detail);
  }
}
