/*
 * Abstract data-binding holder for activity_wifi_security, a scan screen with two included layouts
 * held as nested bindings: the finished-scan view and a toolbar. It also holds five rotating
 * loaders, an info row and a progress text. The constructor receives more views than it keeps and
 * stores nine as public fields. The static factories go through ViewDataBinding with the default
 * component to inflate or bind the layout and return the concrete subclass.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.widget.RotateLoading;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityWifiSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ActivityScanWifiSecurityFinishBinding firstLayout;

  /**
   * Also a nested binding, for the included toolbar layout rather than a single view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final RotateLoading actiScanWifiListSecurityLoadFifth;

  @NonNull
  public final RotateLoading actiScanWifiListSecurityLoadFirst;

  @NonNull
  public final LinearLayout actiScanWifiListSecurityLoadFirstInfo;

  @NonNull
  public final RotateLoading actiScanWifiListSecurityLoadFourth;

  @NonNull
  public final RotateLoading actiScanWifiListSecurityLoadSecond;

  @NonNull
  public final RotateLoading actiScanWifiListSecurityLoadThird;

  @NonNull
  public final TextView actiScanWifiSecurityTvProgress;

  /**
   * Parameters come in the order the concrete subclass supplies them, and the five loaders arrive
   * first through fifth.
   */
  public ActivityWifiSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLoading, ActivityScanWifiSecurityFinishBinding firstLayout,
      LayoutToolbarBinding toolbarBinding, ImageView imgVip,
      LinearLayout actiScanWifiListSecurityLoadFirstInfo, TextView actiScanWifiSecurityTvProgress,
      RotateLoading actiScanWifiListSecurityLoadFirst,
      RotateLoading actiScanWifiListSecurityLoadSecond,
      RotateLoading actiScanWifiListSecurityLoadThird,
      RotateLoading actiScanWifiListSecurityLoadFourth,
      RotateLoading actiScanWifiListSecurityLoadFifth,
      LinearLayout actiScanWifiListSecurityLoadingLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.toolbarBinding = toolbarBinding;
    this.actiScanWifiListSecurityLoadFirstInfo = actiScanWifiListSecurityLoadFirstInfo;
    this.actiScanWifiSecurityTvProgress = actiScanWifiSecurityTvProgress;
    this.actiScanWifiListSecurityLoadFirst = actiScanWifiListSecurityLoadFirst;
    this.actiScanWifiListSecurityLoadSecond = actiScanWifiListSecurityLoadSecond;
    this.actiScanWifiListSecurityLoadThird = actiScanWifiListSecurityLoadThird;
    this.actiScanWifiListSecurityLoadFourth = actiScanWifiListSecurityLoadFourth;
    this.actiScanWifiListSecurityLoadFifth = actiScanWifiListSecurityLoadFifth;
  }

  @NonNull
  public static ActivityWifiSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the caller must attach the root.
    return (ActivityWifiSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wifi_security, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWifiSecurityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, passing the layout id so the matching
    // concrete class is built.
    return (ActivityWifiSecurityBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wifi_security);
  }
}
