/*
 * Declares the clean-up screen's binding type. It holds final references to the views its subclass
 * finds and offers two factories tied to the fragment_clean_up layout and the default binding
 * component. inflate builds a fresh view tree; bind wraps a tree that is already inflated. The
 * constructor takes the views in a fixed order that the subclass's super call must follow.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.base.anim.BatteryTRadarView;
import com.calvetec.saver.base.widget.BaseHeaderView;
import com.calvetec.saver.base.widget.RotateLoading;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public abstract class FragmentCleanUpBinding extends ViewDataBinding {

  /**
   * The fields are final and assigned once, in the constructor, from the views that
   * FragmentCleanUpBindingImpl located.
   */
  @NonNull
  public final BatteryTRadarView finishRadar;

  @NonNull
  public final View gap;

  @NonNull
  public final ConstraintLayout fmCleanUpDoneContainer;

  @NonNull
  public final BaseHeaderView fmCleanUpHeaderView;

  @NonNull
  public final LottieAnimationView fmCleanUpLottieDone;

  @NonNull
  public final ConstraintLayout fmCleanUpScanContainer;

  @NonNull
  public final TextView fmCleanUpScanData;

  @NonNull
  public final TextView fmCleanUpScanDataUnit;

  @NonNull
  public final RotateLoading fmCleanUpTvAdvertisementsLoading;

  @NonNull
  public final RotateLoading fmCleanUpTvDataCacheLoading;

  @NonNull
  public final RotateLoading fmCleanUpTvMemoryLoading;

  @NonNull
  public final TextViewCustomMedium fmCleanUpTvPkgName;

  @NonNull
  public final RotateLoading fmCleanUpTvResidualLoading;

  @NonNull
  public final TextView fmCleanUpTvTotalCache;

  @NonNull
  public final TextViewCustomMedium fmCleanUpTvType;

  /**
   * The parameters are positional: FragmentCleanUpBindingImpl passes the views in exactly this
   * order. Reordering them here without changing that call would assign views to the wrong fields
   * or stop the call from compiling.
   */
  public FragmentCleanUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryTRadarView finishRadar, View gap, LottieAnimationView fmCleanUpAvProgress,
      ConstraintLayout fmCleanUpContentHeader, ConstraintLayout fmCleanUpDoneContainer,
      BaseHeaderView fmCleanUpHeaderView, LottieAnimationView fmCleanUpLottieDone,
      ConstraintLayout fmCleanUpScanContainer, TextView fmCleanUpScanData,
      TextView fmCleanUpScanDataUnit, TextView fmCleanUpScanText,
      ConstraintLayout fmCleanUpTopContainer, TextView fmCleanUpTvAdvertisementsFiles,
      RotateLoading fmCleanUpTvAdvertisementsLoading, TextView fmCleanUpTvDataCache,
      RotateLoading fmCleanUpTvDataCacheLoading, TextView fmCleanUpTvMemory,
      RotateLoading fmCleanUpTvMemoryLoading, TextViewCustomMedium fmCleanUpTvPkgName,
      TextView fmCleanUpTvResidualFiles, RotateLoading fmCleanUpTvResidualLoading,
      TextView fmCleanUpTvTotalCache, TextViewCustomMedium fmCleanUpTvType) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.finishRadar = finishRadar;
    this.gap = gap;
    this.fmCleanUpDoneContainer = fmCleanUpDoneContainer;
    this.fmCleanUpHeaderView = fmCleanUpHeaderView;
    this.fmCleanUpLottieDone = fmCleanUpLottieDone;
    this.fmCleanUpScanContainer = fmCleanUpScanContainer;
    this.fmCleanUpScanData = fmCleanUpScanData;
    this.fmCleanUpScanDataUnit = fmCleanUpScanDataUnit;
    this.fmCleanUpTvAdvertisementsLoading = fmCleanUpTvAdvertisementsLoading;
    this.fmCleanUpTvDataCacheLoading = fmCleanUpTvDataCacheLoading;
    this.fmCleanUpTvMemoryLoading = fmCleanUpTvMemoryLoading;
    this.fmCleanUpTvPkgName = fmCleanUpTvPkgName;
    this.fmCleanUpTvResidualLoading = fmCleanUpTvResidualLoading;
    this.fmCleanUpTvTotalCache = fmCleanUpTvTotalCache;
    this.fmCleanUpTvType = fmCleanUpTvType;
  }

  @NonNull
  public static FragmentCleanUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentCleanUpBinding>inflateInternal(inflater, R.layout.fragment_clean_up, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCleanUpBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from fragment_clean_up. The cast relies on
    // that layout id selecting this binding class.
    return (FragmentCleanUpBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_clean_up);
  }
}
