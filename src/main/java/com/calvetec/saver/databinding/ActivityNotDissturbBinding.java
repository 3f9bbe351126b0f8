/*
 * Abstract data-binding holder for the do-not-disturb layout, exposing the included toolbar
 * binding and the native-ad container view. The subclass fills the constructor from its mapped
 * views, and inflate and bind go through the default DataBindingComponent.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivityNotDissturbBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding notDisturbToolbar;

  /**
   * Typed as a plain View, so callers add or replace its content without layout-specific methods.
   */
  @NonNull
  public final View notDisturbNativeAds;

  /**
   * Argument order must match the slot casts in ActivityNotDissturbBindingImpl, or views end up in
   * the wrong fields.
   */
  public ActivityNotDissturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding notDisturbToolbar, View notDisturbNativeAds, LinearLayout rlDND,
      LinearLayout rlDNDStart, LinearLayout rlDNDStop, SwitchCompat swDND, TextView tvDNDStart,
      TextView tvDNDStartTime, TextView tvDNDStop, TextView tvDNDStopTime, TextView tvEnable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notDisturbToolbar = notDisturbToolbar;
    this.notDisturbNativeAds = notDisturbNativeAds;
  }

  @NonNull
  public static ActivityNotDissturbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false; the caller attaches the root itself.
    return ViewDataBinding.<ActivityNotDissturbBinding>inflateInternal(inflater, R.layout.activity_not_dissturb, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotDissturbBinding bind(@NonNull View view) {
    return (ActivityNotDissturbBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_not_dissturb);
  }
}
