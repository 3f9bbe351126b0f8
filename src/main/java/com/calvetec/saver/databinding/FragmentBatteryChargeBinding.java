/*
 * Declares typed references to the views of a battery-charging layout: three charge cards, each
 * with a background view and a wave progress bar, dot views for two of the cards, a header, a top
 * image, and several status and title texts. Every field is final and is assigned exactly once in
 * the constructor from the views a concrete subclass passes in. inflate and bind obtain that
 * subclass through the data-binding library, using this layout's id and the default binding
 * component.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.calvetec.saver.base.widget.WaveProgressBarSingle;
import com.huawei.jncell.jndcgj.R;

public abstract class FragmentBatteryChargeBinding extends ViewDataBinding {
  @NonNull
  public final View adsBanner;

  /**
   * The fast, full and trickle cards each have a matching Bg view declared next to them; code that
   * changes one card's look should touch its Bg view as well.
   */
  @NonNull
  public final CardView cardWaveFastCharge;

  @NonNull
  public final View cardWaveFastChargeBg;

  @NonNull
  public final CardView cardWaveFullCharge;

  @NonNull
  public final View cardWaveFullChargeBg;

  @NonNull
  public final CardView cardWaveTrickleCharge;

  @NonNull
  public final View cardWaveTrickleChargeBg;

  @NonNull
  public final BaseHeaderView headerView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleRemindText;

  @NonNull
  public final TextView titleRemindDetailText;

  @NonNull
  public final TextView titleToneDetailText;

  /**
   * Fast and full charge each have a wave and three dot views, but trickle charge has only a wave,
   * so code that treats the three modes alike must not assume dots exist for trickle.
   */
  @NonNull
  public final WaveProgressBarSingle fastChargeWave;

  @NonNull
  public final View fastChargeDot1;

  @NonNull
  public final View fastChargeDot2;

  @NonNull
  public final View fastChargeDot3;

  @NonNull
  public final WaveProgressBarSingle fullChargeWave;

  @NonNull
  public final View fullChargeDot1;

  @NonNull
  public final View fullChargeDot2;

  @NonNull
  public final View fullChargeDot3;

  @NonNull
  public final WaveProgressBarSingle trickleChargeWave;

  /**
   * Arguments are matched by position only. The subclass casts array slots in exactly this order,
   * and since many neighbouring parameters share a type, swapping two of them (for example
   * titleRemindText and titleRemindDetailText) still compiles but points each field at the other
   * view.
   */
  public FragmentBatteryChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View adsBanner, ConstraintLayout bottomController,
      Guideline bottomControllerGLEnd, Guideline bottomControllerGLStart,
      CardView cardWaveFastCharge, View cardWaveFastChargeBg, CardView cardWaveFullCharge,
      View cardWaveFullChargeBg, CardView cardWaveTrickleCharge, View cardWaveTrickleChargeBg,
      BaseHeaderView headerView, ImageView topImage, TextView currentText,
      TextView fastChargeTitle, TextView fullChargeTitle, TextView tempText, TextView titleText,
      TextView titleRemindText, TextView titleRemindDetailText, TextView titleToneText,
      TextView titleToneDetailText, TextView trickleChargeTitle, TextView turnOnText,
      WaveProgressBarSingle fastChargeWave, View fastChargeDot1, View fastChargeDot2,
      View fastChargeDot3, WaveProgressBarSingle fullChargeWave, View fullChargeDot1,
      View fullChargeDot2, View fullChargeDot3, WaveProgressBarSingle trickleChargeWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBanner = adsBanner;
    this.cardWaveFastCharge = cardWaveFastCharge;
    this.cardWaveFastChargeBg = cardWaveFastChargeBg;
    this.cardWaveFullCharge = cardWaveFullCharge;
    this.cardWaveFullChargeBg = cardWaveFullChargeBg;
    this.cardWaveTrickleCharge = cardWaveTrickleCharge;
    this.cardWaveTrickleChargeBg = cardWaveTrickleChargeBg;
    this.headerView = headerView;
    this.topImage = topImage;
    this.currentText = currentText;
    this.tempText = tempText;
    this.titleText = titleText;
    this.titleRemindText = titleRemindText;
    this.titleRemindDetailText = titleRemindDetailText;
    this.titleToneDetailText = titleToneDetailText;
    this.fastChargeWave = fastChargeWave;
    this.fastChargeDot1 = fastChargeDot1;
    this.fastChargeDot2 = fastChargeDot2;
    this.fastChargeDot3 = fastChargeDot3;
    this.fullChargeWave = fullChargeWave;
    this.fullChargeDot1 = fullChargeDot1;
    this.fullChargeDot2 = fullChargeDot2;
    this.fullChargeDot3 = fullChargeDot3;
    this.trickleChargeWave = trickleChargeWave;
  }

  @NonNull
  public static FragmentBatteryChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with a null parent and attachToRoot false, so the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentBatteryChargeBinding>inflateInternal(inflater, R.layout.fragment_battery_charge, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBatteryChargeBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to build for the given view, so view
    // must be the root of this layout as inflated.
    return (FragmentBatteryChargeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_battery_charge);
  }
}
