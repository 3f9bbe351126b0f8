/*
 * Gives the charging lock screen layout a data-binding base class with typed, final handles to its
 * views. A concrete subclass reads the views from the mapped bindings array and passes them up
 * through the constructor, which fills the fields once. inflate builds the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view tree that already exists. Both use
 * the default DataBindingComponent, so a component set through DataBindingUtil applies to both.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.widget.GradientShaderTextView;
import com.calvetec.saver.base.widget.WaveProgressBarSingle;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityLockScreenAppBinding extends ViewDataBinding {
  /**
   * Every handle below is assigned only in the constructor and is final, so binding a different
   * view tree takes a new binding instance.
   */
  @NonNull
  public final MotionLayout actLockScreen1BottomController;

  @NonNull
  public final CardView actLockScreen1CardWaveFastCharge;

  @NonNull
  public final View actLockScreen1CardWaveFastChargeBg;

  @NonNull
  public final CardView actLockScreen1CardWaveFullCharge;

  @NonNull
  public final View actLockScreen1CardWaveFullChargeBg;

  @NonNull
  public final CardView actLockScreen1CardWaveTrickleCharge;

  @NonNull
  public final View actLockScreen1CardWaveTrickleChargeBg;

  @NonNull
  public final ImageView actLockScreen1IcCamera;

  @NonNull
  public final ImageView actLockScreen1IcCharge;

  @NonNull
  public final ImageView actLockScreen1IcContact;

  @NonNull
  public final ProgressBar actLockScreen1IcPinPercent;

  @NonNull
  public final TextView actLockScreen1TvEstimate;

  @NonNull
  public final ImageView actLockScreen1TvFastChargeIcon;

  @NonNull
  public final TextView actLockScreen1TvFastChargeTitle;

  @NonNull
  public final ImageView actLockScreen1TvFullChargeIcon;

  @NonNull
  public final TextView actLockScreen1TvFullChargeTitle;

  @NonNull
  public final TextView actLockScreen1TvPercent;

  @NonNull
  public final ImageView actLockScreen1TvTrickleChargeIcon;

  @NonNull
  public final TextView actLockScreen1TvTrickleChargeTitle;

  /**
   * Typed as the custom GradientShaderTextView, so the view under this ID must be that class or
   * the subclass's cast fails at construction.
   */
  @NonNull
  public final GradientShaderTextView actLockScreen1TvUnlock;

  @NonNull
  public final View actLockScreen1VChargerMargin;

  /**
   * The three WaveProgressBarSingle handles share one custom type, so they are told apart only by
   * their position in the constructor's parameter list.
   */
  @NonNull
  public final WaveProgressBarSingle actLockScreen1WaveFastCharge;

  @NonNull
  public final View actLockScreen1WaveFastChargeDot1;

  @NonNull
  public final View actLockScreen1WaveFastChargeDot2;

  @NonNull
  public final View actLockScreen1WaveFastChargeDot3;

  @NonNull
  public final WaveProgressBarSingle actLockScreen1WaveFullCharge;

  @NonNull
  public final View actLockScreen1WaveFullChargeDot1;

  @NonNull
  public final View actLockScreen1WaveFullChargeDot2;

  @NonNull
  public final View actLockScreen1WaveFullChargeDot3;

  @NonNull
  public final WaveProgressBarSingle actLockScreen1WaveTrickleCharge;

  /**
   * The parameter order is a contract with the subclass, which casts bindings slots in this same
   * order. Swapping two parameters of the same type still compiles but silently wires the wrong
   * view, for example the two TextClock parameters tcDate and tcTime.
   */
  public ActivityLockScreenAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actLockScreen1BgBattery, MotionLayout actLockScreen1BottomController,
      Guideline actLockScreen1BottomGl, CardView actLockScreen1CardWaveFastCharge,
      View actLockScreen1CardWaveFastChargeBg, CardView actLockScreen1CardWaveFullCharge,
      View actLockScreen1CardWaveFullChargeBg, CardView actLockScreen1CardWaveTrickleCharge,
      View actLockScreen1CardWaveTrickleChargeBg, ImageView actLockScreen1IcCamera,
      ImageView actLockScreen1IcCharge, ImageView actLockScreen1IcContact,
      ProgressBar actLockScreen1IcPinPercent, TextClock actLockScreen1TcDate,
      TextClock actLockScreen1TcTime, TextView actLockScreen1TvEstimate,
      ImageView actLockScreen1TvFastChargeIcon, TextView actLockScreen1TvFastChargeTitle,
      ImageView actLockScreen1TvFullChargeIcon, TextView actLockScreen1TvFullChargeTitle,
      TextView actLockScreen1TvPercent, TextView actLockScreen1TvPercentUnit,
      ImageView actLockScreen1TvTrickleChargeIcon, TextView actLockScreen1TvTrickleChargeTitle,
      GradientShaderTextView actLockScreen1TvUnlock, View actLockScreen1VChargerMargin,
      WaveProgressBarSingle actLockScreen1WaveFastCharge, View actLockScreen1WaveFastChargeDot1,
      View actLockScreen1WaveFastChargeDot2, View actLockScreen1WaveFastChargeDot3,
      WaveProgressBarSingle actLockScreen1WaveFullCharge, View actLockScreen1WaveFullChargeDot1,
      View actLockScreen1WaveFullChargeDot2, View actLockScreen1WaveFullChargeDot3,
      WaveProgressBarSingle actLockScreen1WaveTrickleCharge) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; it must
    // run before any field is assigned because Java requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    // The remaining assignments copy each constructor argument into its matching final field, one
    // to one.
    this.actLockScreen1BottomController = actLockScreen1BottomController;
    this.actLockScreen1CardWaveFastCharge = actLockScreen1CardWaveFastCharge;
    this.actLockScreen1CardWaveFastChargeBg = actLockScreen1CardWaveFastChargeBg;
    this.actLockScreen1CardWaveFullCharge = actLockScreen1CardWaveFullCharge;
    this.actLockScreen1CardWaveFullChargeBg = actLockScreen1CardWaveFullChargeBg;
    this.actLockScreen1CardWaveTrickleCharge = actLockScreen1CardWaveTrickleCharge;
    this.actLockScreen1CardWaveTrickleChargeBg = actLockScreen1CardWaveTrickleChargeBg;
    this.actLockScreen1IcCamera = actLockScreen1IcCamera;
    this.actLockScreen1IcCharge = actLockScreen1IcCharge;
    this.actLockScreen1IcContact = actLockScreen1IcContact;
    this.actLockScreen1IcPinPercent = actLockScreen1IcPinPercent;
    this.actLockScreen1TvEstimate = actLockScreen1TvEstimate;
    this.actLockScreen1TvFastChargeIcon = actLockScreen1TvFastChargeIcon;
    this.actLockScreen1TvFastChargeTitle = actLockScreen1TvFastChargeTitle;
    this.actLockScreen1TvFullChargeIcon = actLockScreen1TvFullChargeIcon;
    this.actLockScreen1TvFullChargeTitle = actLockScreen1TvFullChargeTitle;
    this.actLockScreen1TvPercent = actLockScreen1TvPercent;
    this.actLockScreen1TvTrickleChargeIcon = actLockScreen1TvTrickleChargeIcon;
    this.actLockScreen1TvTrickleChargeTitle = actLockScreen1TvTrickleChargeTitle;
    this.actLockScreen1TvUnlock = actLockScreen1TvUnlock;
    this.actLockScreen1VChargerMargin = actLockScreen1VChargerMargin;
    this.actLockScreen1WaveFastCharge = actLockScreen1WaveFastCharge;
    this.actLockScreen1WaveFastChargeDot1 = actLockScreen1WaveFastChargeDot1;
    this.actLockScreen1WaveFastChargeDot2 = actLockScreen1WaveFastChargeDot2;
    this.actLockScreen1WaveFastChargeDot3 = actLockScreen1WaveFastChargeDot3;
    this.actLockScreen1WaveFullCharge = actLockScreen1WaveFullCharge;
    this.actLockScreen1WaveFullChargeDot1 = actLockScreen1WaveFullChargeDot1;
    this.actLockScreen1WaveFullChargeDot2 = actLockScreen1WaveFullChargeDot2;
    this.actLockScreen1WaveFullChargeDot3 = actLockScreen1WaveFullChargeDot3;
    this.actLockScreen1WaveTrickleCharge = actLockScreen1WaveTrickleCharge;
  }

  @NonNull
  public static ActivityLockScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root comes back unattached. The cast
    // holds because the library creates the concrete subclass for activity_lock_screen_app.
    return (ActivityLockScreenAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_screen_app, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike inflate, this carries no NonNull marker on its result. It uses the layout ID to pick
   * the binding class, so the view must come from activity_lock_screen_app for the cast to hold.
   */
  public static ActivityLockScreenAppBinding bind(@NonNull View view) {
    return (ActivityLockScreenAppBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lock_screen_app);
  }
}
