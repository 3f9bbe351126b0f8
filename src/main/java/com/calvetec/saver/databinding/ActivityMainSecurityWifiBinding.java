/*
 * Abstract data-binding holder for the Wi-Fi security screen layout. It keeps typed references to
 * the semicircle progress bar, the scan views, the name, speed and ping text views, the included
 * toolbar binding and an optional disconnect-panel binding. A subclass maps the views and passes
 * them to the constructor, and inflate and bind resolve through the default DataBindingComponent
 * with this layout's resource id.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.widget.CleanScanWifiView;
import com.calvetec.saver.utils.circularpercentageview.SemiCircleProgressBar;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityMainSecurityWifiBinding extends ViewDataBinding {
  @NonNull
  public final SemiCircleProgressBar SemiCircleProgressBarTopClockTrue;

  @NonNull
  public final LinearLayout actMainSecurityWifiSecurityScan;

  @NonNull
  public final CleanScanWifiView actMainSecurityWifiSplashScan;

  /**
   * Held as a binding and not a View, so the subclass can register it as a contained binding and
   * forward invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutToolbarBinding actSecurityWifiHeader;

  @NonNull
  public final LinearLayout actSecurityWifiLnScanNearWifi;

  @NonNull
  public final TextView actSecurityWifiName;

  @NonNull
  public final TextView actSecurityWifiScanning;

  @NonNull
  public final TextView actSecurityWifiTxtDowloadSpeed;

  @NonNull
  public final TextView actSecurityWifiTxtUploadSpeed;

  @NonNull
  public final TextView powerInfoTxtPingNetwork;

  /**
   * Marked nullable because the subclass passes null when no view with this id was mapped. Callers
   * must check it before use.
   */
  @Nullable
  public final LayoutDisconnectNetworkBinding resultScreenDisconnectWifi;

  @NonNull
  public final View resultScreenScanWifiCleanNativeBanner;

  /**
   * The subclass fills each argument from a fixed slot of its bindings array. Reordering
   * parameters here without changing those casts would put views into the wrong fields or throw
   * ClassCastException.
   */
  public ActivityMainSecurityWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SemiCircleProgressBar SemiCircleProgressBarTopClockTrue,
      LayoutToolbarBinding actSecurityWifiHeader, LinearLayout actMainSecurityWifiSecurityScan,
      CleanScanWifiView actMainSecurityWifiSplashScan, ImageView actSecurityWifiIconNearWifi,
      ImageView actSecurityWifiIconSecurityScan, ImageView actSecurityWifiIconStatus,
      ConstraintLayout actSecurityWifiLnInforWifi, LinearLayout actSecurityWifiLnNameWifi,
      LinearLayout actSecurityWifiLnScanNearWifi, TextView actSecurityWifiName,
      TextView actSecurityWifiScanning, TextView actSecurityWifiTxtDowloadSpeed,
      TextView actSecurityWifiTxtUploadSpeed, TextView powerInfoTxtPingNetwork,
      LayoutDisconnectNetworkBinding resultScreenDisconnectWifi,
      View resultScreenScanWifiCleanNativeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SemiCircleProgressBarTopClockTrue = SemiCircleProgressBarTopClockTrue;
    this.actMainSecurityWifiSecurityScan = actMainSecurityWifiSecurityScan;
    this.actMainSecurityWifiSplashScan = actMainSecurityWifiSplashScan;
    this.actSecurityWifiHeader = actSecurityWifiHeader;
    this.actSecurityWifiLnScanNearWifi = actSecurityWifiLnScanNearWifi;
    this.actSecurityWifiName = actSecurityWifiName;
    this.actSecurityWifiScanning = actSecurityWifiScanning;
    this.actSecurityWifiTxtDowloadSpeed = actSecurityWifiTxtDowloadSpeed;
    this.actSecurityWifiTxtUploadSpeed = actSecurityWifiTxtUploadSpeed;
    this.powerInfoTxtPingNetwork = powerInfoTxtPingNetwork;
    this.resultScreenDisconnectWifi = resultScreenDisconnectWifi;
    this.resultScreenScanWifiCleanNativeBanner = resultScreenScanWifiCleanNativeBanner;
  }

  @NonNull
  public static ActivityMainSecurityWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so attaching the root is left to the
    // caller.
    return ViewDataBinding.<ActivityMainSecurityWifiBinding>inflateInternal(inflater, R.layout.activity_main_security_wifi, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainSecurityWifiBinding bind(@NonNull View view) {
    // The cast holds only if the default component resolves this layout id to a subclass of this
    // type.
    return (ActivityMainSecurityWifiBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main_security_wifi);
  }
}
