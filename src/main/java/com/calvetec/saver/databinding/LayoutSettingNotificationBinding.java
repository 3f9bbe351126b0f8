/*
 * Binds the notification settings layout, whose root is a LinearLayout. bind finds the ignore-list
 * row, the real-time protection switch and a content text view, and throws with the resource name
 * of the first one missing. The row and the switch are kept as public fields for callers to attach
 * listeners or read state.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class LayoutSettingNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by bind under ll_ignore_list; the root itself is not searched for this ID's sibling
   * rows.
   */
  @NonNull
  public final LinearLayout llIgnoreList;

  @NonNull
  public final SwitchCompat swProtectionRealTime;

  public LayoutSettingNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIgnoreList, @NonNull SwitchCompat swProtectionRealTime,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llIgnoreList = llIgnoreList;
    this.swProtectionRealTime = swProtectionRealTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_setting_notification, null, false));
  }

  @NonNull
  public static LayoutSettingNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so the first absent child is the one named in the exception.
      id = R.id.ll_ignore_list;
      LinearLayout llIgnoreList = ViewBindings.findChildViewById(rootView, id);
      if (llIgnoreList == null) {
        break missingId;
      }

      id = R.id.sw_protection_real_time;
      SwitchCompat swProtectionRealTime = ViewBindings.findChildViewById(rootView, id);
      if (swProtectionRealTime == null) {
        break missingId;
      }

      // tv_content must be present for bind to succeed, even though the binding keeps no field for
      // it.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutSettingNotificationBinding((LinearLayout) rootView, llIgnoreList,
          swProtectionRealTime, tvContent);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
