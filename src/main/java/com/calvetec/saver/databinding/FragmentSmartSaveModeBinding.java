/*
 * Declares the typed view holder for the fragment_smart_save_mode layout, exposing the mode rows,
 * their check boxes, estimate texts, the mode switch and the ad containers as final fields. The
 * constructor receives every mapped view in a fixed argument order and keeps a subset of them as
 * fields. Both inflate and bind resolve to a concrete instance for the same layout, so callers
 * never construct it directly.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.huawei.jncell.jndcgj.R;

public abstract class FragmentSmartSaveModeBinding extends ViewDataBinding {
  /**
   * Row for the balanced mode, taken from view fmSSBalancedMode; sleepModeLayout and
   * standbyModeLayout come likewise from fmSSSleepMode and fmSSStandbyMode.
   */
  @NonNull
  public final ConstraintLayout balancedModeLayout;

  /**
   * Typed only as View and taken from fmSSModeAdsBanner, so anything beyond View methods needs a
   * cast.
   */
  @NonNull
  public final View adsBanner;

  @NonNull
  public final AppCompatCheckBox balancedCheckBox;

  /**
   * Plain View from fmSSModeBalancedCheckBoxMash; each mode check box has such a companion, and
   * the sleep and standby ones come from the matching SleepCheckBoxMash and StandbyCheckBoxMash
   * ids.
   */
  @NonNull
  public final View balancedCheckBoxMash;

  @NonNull
  public final TextView balancedEstimateText;

  @NonNull
  public final ImageView deviceIcon;

  /**
   * Custom header widget taken from fmSSModeHeaderView.
   */
  @NonNull
  public final BaseHeaderView headerView;

  @NonNull
  public final AppCompatCheckBox sleepCheckBox;

  @NonNull
  public final View sleepCheckBoxMash;

  @NonNull
  public final TextView sleepEstimateText;

  @NonNull
  public final ConstraintLayout sleepModeLayout;

  @NonNull
  public final AppCompatCheckBox standbyCheckBox;

  @NonNull
  public final View standbyCheckBoxMash;

  @NonNull
  public final TextView standbyEstimateText;

  @NonNull
  public final ConstraintLayout standbyModeLayout;

  /**
   * From fmSSModeTvIncreasedByPercent.
   */
  @NonNull
  public final TextView increasedByPercentText;

  @NonNull
  public final View topLine;

  /**
   * estimateEndText and estimateFirstText come from fmSSModeTvTimeEstimateEnd and
   * fmSSModeTvTimeEstimateFirst; their unit labels are separate views.
   */
  @NonNull
  public final TextView estimateEndText;

  @NonNull
  public final TextView estimateFirstText;

  /**
   * Plain View from fmSS_nativeAds.
   */
  @NonNull
  public final View nativeAds;

  /**
   * From fmSSModeSwitch.
   */
  @NonNull
  public final SwitchCompat modeSwitch;

  /**
   * Argument order must match the casts in the subclass constructor exactly; sleepModeLayout and
   * standbyModeLayout come last even though their fields are declared among the others.
   */
  public FragmentSmartSaveModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout balancedModeLayout, View adsBanner, ImageView background,
      AppCompatCheckBox balancedCheckBox, View balancedCheckBoxMash,
      ImageView fmSSModeBalancedIcon, TextView fmSSModeBalancedTvDesMode,
      TextView balancedEstimateText, TextView fmSSModeBalancedTvTitleMode, ImageView deviceIcon,
      TextView deviceTitle, ImageView fmSSModeHeaderBg, BaseHeaderView headerView,
      NestedScrollView fmSSModeScrollView, AppCompatCheckBox sleepCheckBox, View sleepCheckBoxMash,
      ImageView fmSSModeSleepIcon, TextView fmSSModeSleepTvDesMode, TextView sleepEstimateText,
      TextView fmSSModeSleepTvTitleMode, AppCompatCheckBox standbyCheckBox,
      View standbyCheckBoxMash, ImageView fmSSModeStandbyIcon, TextView fmSSModeStandbyTvDesMode,
      TextView standbyEstimateText, TextView fmSSModeStandbyTvTitleMode, SwitchCompat modeSwitch,
      ConstraintLayout topDetailLayout, View topLine, TextView tvIncreasedBy,
      TextView increasedByPercentText, TextView tvSwDesMode, TextView tvSwTitleMode,
      TextView estimateEndText, TextView timeEstimateEndUnit, TextView estimateFirstText,
      TextView timeEstimateFirstUnit, View nativeAds, ConstraintLayout sleepModeLayout,
      ConstraintLayout standbyModeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balancedModeLayout = balancedModeLayout;
    this.adsBanner = adsBanner;
    this.balancedCheckBox = balancedCheckBox;
    this.balancedCheckBoxMash = balancedCheckBoxMash;
    this.balancedEstimateText = balancedEstimateText;
    this.deviceIcon = deviceIcon;
    this.headerView = headerView;
    this.sleepCheckBox = sleepCheckBox;
    this.sleepCheckBoxMash = sleepCheckBoxMash;
    this.sleepEstimateText = sleepEstimateText;
    this.sleepModeLayout = sleepModeLayout;
    this.standbyCheckBox = standbyCheckBox;
    this.standbyCheckBoxMash = standbyCheckBoxMash;
    this.standbyEstimateText = standbyEstimateText;
    this.standbyModeLayout = standbyModeLayout;
    this.increasedByPercentText = increasedByPercentText;
    this.topLine = topLine;
    this.estimateEndText = estimateEndText;
    this.estimateFirstText = estimateFirstText;
    this.nativeAds = nativeAds;
    this.modeSwitch = modeSwitch;
  }

  @NonNull
  public static FragmentSmartSaveModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<FragmentSmartSaveModeBinding>inflateInternal(inflater, R.layout.fragment_smart_save_mode, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSmartSaveModeBinding bind(@NonNull View view) {
    // Only a root inflated from fragment_smart_save_mode can be bound here.
    return (FragmentSmartSaveModeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_smart_save_mode);
  }
}
