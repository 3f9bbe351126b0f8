/*
 * Declares the typed view fields for the clean-notification settings screen, plus the static entry
 * points that create or attach its data binding. inflate builds a fresh, unattached view tree,
 * while bind wraps an existing one. Both use the library's default component, and the concrete
 * subclass fills in the fields.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityCleanNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final BaseHeaderView headerView;

  @NonNull
  public final View listAppClick;

  @NonNull
  public final ConstraintLayout listAppContainer;

  @NonNull
  public final RecyclerView appRecyclerView;

  @NonNull
  public final SwitchCompat cleanNotificationSwitch;

  /**
   * Keeps five of the views passed in. The subclass supplies the field count and the views,
   * ordered by the slots of its mapped array.
   */
  public ActivityCleanNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseHeaderView headerView, View listAppClick,
      ConstraintLayout listAppContainer, RecyclerView appRecyclerView,
      SwitchCompat cleanNotificationSwitch, TextView listAppTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.listAppClick = listAppClick;
    this.listAppContainer = listAppContainer;
    this.appRecyclerView = appRecyclerView;
    this.cleanNotificationSwitch = cleanNotificationSwitch;
  }

  @NonNull
  public static ActivityCleanNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the caller must add the returned root to
    // its own hierarchy.
    return (ActivityCleanNotificationSettingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_clean_notification_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCleanNotificationSettingBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_clean_notification_setting.
    return (ActivityCleanNotificationSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.activity_clean_notification_setting);
  }
}
