/*
 * Typed holder for the nearby-Wi-Fi list screen. It gives an activity direct fields for the
 * toolbar binding, the scan view, the loading animation, the status icon, and the name and speed
 * labels. inflate builds the layout with the default binding component and no parent, while bind
 * wraps an existing view of that layout. Both return the concrete subclass cast to this type, and
 * that subclass supplies the views through the constructor.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.base.widget.ScanListNearWifiView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityListNearWifiConnectBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ScanListNearWifiView splashScan;

  @NonNull
  public final LottieAnimationView animLoadWifi;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView txtDownloadSpeed;

  @NonNull
  public final TextView txtUploadSpeed;

  /**
   * Parameters arrive by position from the subclass. The name, list-title and two speed labels all
   * share the TextView type, so a swapped argument would still compile.
   */
  public ActivityListNearWifiConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actListNearWifiFrameHeader,
      LayoutToolbarBinding toolbarBinding, ScanListNearWifiView splashScan,
      LottieAnimationView animLoadWifi, ImageView iconStatus, ConstraintLayout lnInforWifi,
      LinearLayout txtName, TextView name, TextView titleList, TextView txtDownloadSpeed,
      TextView txtUploadSpeed, RecyclerView wifiListRcy) {
    super(_bindingComponent, _root, _localFieldCount);
    // toolbar is a nested binding, not a view, so callers reach the toolbar's views through it.
    this.toolbar = toolbarBinding;
    this.splashScan = splashScan;
    this.animLoadWifi = animLoadWifi;
    this.iconStatus = iconStatus;
    this.name = name;
    this.txtDownloadSpeed = txtDownloadSpeed;
    this.txtUploadSpeed = txtUploadSpeed;
  }

  /**
   * The layout is not attached to a parent, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityListNearWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityListNearWifiConnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_near_wifi_connect, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from this same layout; the layout id lets the library
   * choose this binding class.
   */
  public static ActivityListNearWifiConnectBinding bind(@NonNull View view) {
    return (ActivityListNearWifiConnectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_list_near_wifi_connect);
  }
}
