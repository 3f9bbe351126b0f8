/*
 * Abstract binding for the activity_settings layout that exposes the included toolbar binding and
 * the notification, phone-boost and reminder row bindings as final fields. The static inflate
 * builds a new hierarchy and bind wraps one that already exists. Both hand off to ViewDataBinding
 * with the default DataBindingUtil component and cast the result to this type.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final LayoutSettingNotificationBinding notificationBinding;
    @NonNull
    public final LayoutSettingPhoneBoostBinding phoneBoostBinding;
    @NonNull
    public final LayoutSettingReminderBinding reminderBinding;

    public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding toolbarBinding, LayoutSettingNotificationBinding notificationBinding, LayoutSettingPhoneBoostBinding phoneBoostBinding, LayoutSettingReminderBinding reminderBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.notificationBinding = notificationBinding;
        this.phoneBoostBinding = phoneBoostBinding;
        this.reminderBinding = reminderBinding;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the returned root is detached and the
        // caller must attach it itself, for example through setContentView.
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        // The cast only holds if the view's root was inflated from activity_settings, since the
        // layout id is passed along for the lookup.
        return (ActivitySettingsBinding) ViewDataBinding.bind(
            DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings);
    }
}
