/*
 * Declares the data-binding base type for item_clean_notify_app_select, with public fields for the
 * icon and the switch. inflate and bind go through ViewDataBinding and the default component, and
 * cast the result to this type.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ItemCleanNotifyAppSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCleanNotifyImIcon;

  @NonNull
  public final SwitchCompat itemCleanNotifySw;

  /**
   * Both child views are kept as public fields, and the field count goes to ViewDataBinding
   * unchanged.
   */
  public ItemCleanNotifyAppSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemCleanNotifyImIcon, SwitchCompat itemCleanNotifySw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCleanNotifyImIcon = itemCleanNotifyImIcon;
    this.itemCleanNotifySw = itemCleanNotifySw;
  }

  @NonNull
  public static ItemCleanNotifyAppSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout unattached, with a null parent and attachToRoot false, and builds its
    // binding through the default DataBindingComponent.
    return (ItemCleanNotifyAppSelectBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_clean_notify_app_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCleanNotifyAppSelectBinding bind(@NonNull View view) {
    // Wraps an existing view as item_clean_notify_app_select. The cast requires the produced
    // binding to extend this class.
    return (ItemCleanNotifyAppSelectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_clean_notify_app_select);
  }
}
