/*
 * Declares the data-binding base type for the item_battery_usage layout, extending
 * ViewDataBinding. It exposes five child views as public final fields. inflate and bind both go
 * through the default DataBindingComponent, and each casts the result of the ViewDataBinding
 * factory to this type.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ItemBatteryUsageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemBatteryUsageIconApp;

  @NonNull
  public final TextView itemBatteryUsageTvLastTime;

  @NonNull
  public final TextView itemBatteryUsageTvName;

  @NonNull
  public final TextView itemBatteryUsageTvPercent;

  @NonNull
  public final TextView itemBatteryUsageTvTimeUsage;

  /**
   * Stores the five views exposed as fields. The card icon and the more icon are passed in but not
   * kept, and _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemBatteryUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemBatteryUsageCardIcon, ImageView itemBatteryUsageIconApp,
      ImageView itemBatteryUsageIconMore, TextView itemBatteryUsageTvLastTime,
      TextView itemBatteryUsageTvName, TextView itemBatteryUsageTvPercent,
      TextView itemBatteryUsageTvTimeUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBatteryUsageIconApp = itemBatteryUsageIconApp;
    this.itemBatteryUsageTvLastTime = itemBatteryUsageTvLastTime;
    this.itemBatteryUsageTvName = itemBatteryUsageTvName;
    this.itemBatteryUsageTvPercent = itemBatteryUsageTvPercent;
    this.itemBatteryUsageTvTimeUsage = itemBatteryUsageTvTimeUsage;
  }

  @NonNull
  public static ItemBatteryUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // inflateInternal inflates the layout with no parent and no attachment, then creates the
    // binding for it using the default component from DataBindingUtil.
    return (ItemBatteryUsageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_battery_usage,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view as item_battery_usage. The cast assumes that the returned
   * binding is of this type.
   */
  public static ItemBatteryUsageBinding bind(@NonNull View view) {
    return (ItemBatteryUsageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_battery_usage);
  }
}
