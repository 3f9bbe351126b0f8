/*
 * Declares the data-binding base for the Wi-Fi security finish layout. It holds four of the
 * layout's views as fields and offers inflate and bind, which both go through the library's
 * default binding component to create the generated implementation for this layout.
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

import com.huawei.jncell.jndcgj.R;

public abstract class ActivityScanWifiSecurityFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView actScanWifiNameWifiSecuri;

  @NonNull
  public final ConstraintLayout actSecurityContentHeader;

  @NonNull
  public final TextView actScanWifiSecurityNearByNetwork;

  @NonNull
  public final TextView actScanWifiSecurityPing;

  /**
   * _localFieldCount is forwarded to ViewDataBinding for tracking observable fields; the view
   * arguments are stored as given, with no null check.
   */
  public ActivityScanWifiSecurityFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actScanWifiNameWifiSecuri,
      ConstraintLayout actSecurityContentHeader, TextView actScanWifiSecurityNearByNetwork,
      TextView actScanWifiSecurityPing, LinearLayout headerLayout, ImageView iconSecurityScan,
      TextView nameWifi, LinearLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actScanWifiNameWifiSecuri = actScanWifiNameWifiSecuri;
    this.actSecurityContentHeader = actSecurityContentHeader;
    this.actScanWifiSecurityNearByNetwork = actScanWifiSecurityNearByNetwork;
    this.actScanWifiSecurityPing = actScanWifiSecurityPing;
  }

  @NonNull
  public static ActivityScanWifiSecurityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the tree is built detached and the caller attaches it.
    return ViewDataBinding.<ActivityScanWifiSecurityFinishBinding>inflateInternal(inflater, R.layout.activity_scan_wifi_security_finish, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanWifiSecurityFinishBinding bind(@NonNull View view) {
    // Binds an existing view tree; the cast holds only if the layout ID resolves to a binding of
    // this type.
    return (ActivityScanWifiSecurityFinishBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_scan_wifi_security_finish);
  }
}
