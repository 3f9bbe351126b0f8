/*
 * Declares the views of the item_notification_clean layout as final fields and gives two static
 * ways to get a binding for that layout. The class is abstract. inflate and bind both pass the
 * layout id and the default component to ViewDataBinding, which returns a concrete subclass such
 * as ItemNotificationCleanBindingImpl. The constructor sets the fields once.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ItemNotificationCleanBinding extends ViewDataBinding {
  @NonNull
  public final View checkBoxMashView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public ItemNotificationCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, View checkBoxMashView, ImageView iconImage, TextView contentText,
      TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once, from views that the subclass has already located in the
    // inflated layout.
    this.checkBoxMashView = checkBoxMashView;
    this.iconImage = iconImage;
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemNotificationCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group and the caller must attach it.
    return ViewDataBinding.<ItemNotificationCleanBinding>inflateInternal(inflater, R.layout.item_notification_clean, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNotificationCleanBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast holds only when that view came from
    // item_notification_clean.
    return (ItemNotificationCleanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notification_clean);
  }
}
