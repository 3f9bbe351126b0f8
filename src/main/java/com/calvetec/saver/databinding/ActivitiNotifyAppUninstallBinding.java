/*
 * Wraps the app-uninstall notice layout, whose root is a LinearLayout, for view binding. inflate
 * creates the tree and hands it straight to bind. bind checks five required children by id, one
 * after another, and fails fast on the first absent one. If all five are present, it returns a
 * binding holding only the root.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

/**
 * Immutable holder; getRoot() returns the same LinearLayout that bind received.
 */
public final class ActivitiNotifyAppUninstallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Reached from bind once all five lookups succeeded; only rootView is assigned.
     */
    public ActivitiNotifyAppUninstallBinding(@NonNull LinearLayout rootView, @NonNull TextView appUninstallNotifyTvClean, @NonNull TextView appUninstallNotifyTvContent, @NonNull ImageView notificationNativeIcon, @NonNull ImageView notifyAutoCleanNativeSetting, @NonNull RelativeLayout notifyAutoCleanNativeTitle) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitiNotifyAppUninstallBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false attach flag leave the new tree detached, so attaching
        // getRoot() is up to the caller.
        return bind(inflater.inflate(R.layout.activiti_notify_app_uninstall, null, false));
    }

    @NonNull
    public static ActivitiNotifyAppUninstallBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a missing one can be named in the error
        int id;
        // Any null lookup breaks out of this block to the throw after it; only the return inside
        // the block ends bind normally.
        missingId: {
            // Lookup order fixes which id the error reports. If both the content text and the
            // setting icon are missing, id stops at the content text, because it is checked first.
            id = R.id.appUninstallNotify_tv_clean;
            TextView appUninstallNotifyTvClean = ViewBindings.findChildViewById(rootView, id);
            if (appUninstallNotifyTvClean == null) {
                break missingId;
            }

            id = R.id.appUninstallNotify_tv_content;
            TextView appUninstallNotifyTvContent = ViewBindings.findChildViewById(rootView, id);
            if (appUninstallNotifyTvContent == null) {
                break missingId;
            }

            id = R.id.notificationNative_icon;
            ImageView notificationNativeIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationNativeIcon == null) {
                break missingId;
            }

            id = R.id.notifyAutoCleanNative_setting;
            ImageView notifyAutoCleanNativeSetting = ViewBindings.findChildViewById(rootView, id);
            if (notifyAutoCleanNativeSetting == null) {
                break missingId;
            }

            id = R.id.notifyAutoCleanNative_title;
            RelativeLayout notifyAutoCleanNativeTitle = ViewBindings.findChildViewById(rootView, id);
            if (notifyAutoCleanNativeTitle == null) {
                break missingId;
            }

            // Throws ClassCastException when the given root is not a LinearLayout.
            return new ActivitiNotifyAppUninstallBinding((LinearLayout) rootView, appUninstallNotifyTvClean,
                    appUninstallNotifyTvContent, notificationNativeIcon, notifyAutoCleanNativeSetting,
                    notifyAutoCleanNativeTitle);
        }
        // Converts id, still set to the failed lookup, into a readable resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
