/*
 * Declares the typed view holder for the fragment_smart_save_mode_detail layout: setting rows
 * built from the custom ItemSSMDetail widget, plus a header, description, action text and an ad
 * container. The constructor takes every mapped view in a fixed order and keeps a subset as
 * fields. inflate and bind return the concrete instance for this layout.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.calvetec.saver.base.widget.ItemSSMDetail;
import com.huawei.jncell.jndcgj.R;

public abstract class FragmentSmartSaveModeDetailBinding extends ViewDataBinding {
  /**
   * From fmSSModeDetailBrightness; the other item fields follow the same fmSSModeDetail prefix,
   * for example itemGps from fmSSModeDetailGPS and itemTurnOffNotify from
   * fmSSModeDetailTurnOffNotify.
   */
  @NonNull
  public final ItemSSMDetail itemBrightness;

  @NonNull
  public final ItemSSMDetail itemDisableApp;

  @NonNull
  public final ItemSSMDetail itemGps;

  @NonNull
  public final ItemSSMDetail itemNfc;

  @NonNull
  public final ItemSSMDetail itemSleepTime;

  @NonNull
  public final ItemSSMDetail itemTurnOffNotify;

  @NonNull
  public final ItemSSMDetail itemWifi;

  /**
   * Plain View from fmSettingSSModeAdsBanner.
   */
  @NonNull
  public final View adsBanner;

  /**
   * Text view from fmSettingSSModeBtnAction.
   */
  @NonNull
  public final TextView btnActionText;

  @NonNull
  public final BaseHeaderView headerView;

  /**
   * From fmSettingSSModeTvDes.
   */
  @NonNull
  public final TextView descText;

  /**
   * Argument order must match the subclass's casts; the NestedScrollView parameter is named view
   * and sits between itemNfc and itemSleepTime.
   */
  public FragmentSmartSaveModeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSSMDetail itemAudio, ItemSSMDetail itemBluetooth,
      ItemSSMDetail itemBrightness, ItemSSMDetail itemDisableApp, ItemSSMDetail itemGps,
      ItemSSMDetail itemNfc, NestedScrollView view, ItemSSMDetail itemSleepTime,
      ItemSSMDetail itemSync, ItemSSMDetail itemTurnOffNotify, ItemSSMDetail itemWifi,
      View adsBanner, TextView btnActionText, ConstraintLayout btnActionContainer,
      BaseHeaderView headerView, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBrightness = itemBrightness;
    this.itemDisableApp = itemDisableApp;
    this.itemGps = itemGps;
    this.itemNfc = itemNfc;
    this.itemSleepTime = itemSleepTime;
    this.itemTurnOffNotify = itemTurnOffNotify;
    this.itemWifi = itemWifi;
    this.adsBanner = adsBanner;
    this.btnActionText = btnActionText;
    this.headerView = headerView;
    this.descText = descText;
  }

  @NonNull
  public static FragmentSmartSaveModeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root in a
    // container.
    return ViewDataBinding.<FragmentSmartSaveModeDetailBinding>inflateInternal(inflater, R.layout.fragment_smart_save_mode_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSmartSaveModeDetailBinding bind(@NonNull View view) {
    // The view must be the root of fragment_smart_save_mode_detail.
    return (FragmentSmartSaveModeDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_smart_save_mode_detail);
  }
}
