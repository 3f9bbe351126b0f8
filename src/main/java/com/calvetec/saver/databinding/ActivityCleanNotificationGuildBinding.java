/*
 * Exposes three icon views and the included toolbar binding of the notification cleaning guide
 * screen, built from activity_clean_notification_guild. Many more views arrive through the
 * constructor, but only these four are kept as fields. inflate creates a new tree from the layout,
 * while bind wraps one that already exists.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivityCleanNotificationGuildBinding extends ViewDataBinding {
  @NonNull
  public final View icon1View;

  @NonNull
  public final View icon2View;

  @NonNull
  public final View icon3View;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The icon1, icon2 and icon3 arguments are stored as icon1View, icon2View and icon3View. The
   * order has to match the subclass exactly, because ten ImageView and three LinearLayout
   * arguments sit next to each other.
   */
  public ActivityCleanNotificationGuildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button openButton, View icon1, View icon2, View icon3, ImageView item1,
      ImageView item2, ImageView item3, ImageView phoneImage, ImageView iconS00, ImageView iconS01,
      ImageView iconS02, ImageView iconS10, ImageView iconS11, ImageView iconS12, ImageView iconS13,
      LinearLayout layoutBottom, LinearLayout layoutIcon, LinearLayout layoutItem0,
      LayoutToolbarBinding toolbar, TextView countText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1View = icon1;
    this.icon2View = icon2;
    this.icon3View = icon3;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCleanNotificationGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root because the parent is null and attachToParent is false.
    return ViewDataBinding.<ActivityCleanNotificationGuildBinding>inflateInternal(inflater, R.layout.activity_clean_notification_guild, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCleanNotificationGuildBinding bind(@NonNull View view) {
    // The cast holds only for views inflated from activity_clean_notification_guild.
    return (ActivityCleanNotificationGuildBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_clean_notification_guild);
  }
}
