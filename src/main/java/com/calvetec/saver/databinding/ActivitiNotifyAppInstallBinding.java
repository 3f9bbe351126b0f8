/*
 * Wraps the app-install notice layout, whose root is a LinearLayout, for view binding. inflate
 * builds the view tree and passes it to bind. bind looks up seven required child views by id in a
 * fixed order. It then either returns a binding that holds the root or throws an error naming the
 * first child it could not find.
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
 * The root is the only field kept, so callers reach child views through getRoot().
 */
public final class ActivitiNotifyAppInstallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind calls this only after every child lookup has returned non-null, so none of the
     * arguments is null when it comes from there.
     */
    public ActivitiNotifyAppInstallBinding(@NonNull LinearLayout rootView, @NonNull ImageView appInstallNotifyImIconApp, @NonNull RelativeLayout appInstallNotifyLlTitle, @NonNull ImageView appInstallNotifySetting, @NonNull TextView appInstallNotifyTvClean, @NonNull TextView appInstallNotifyTvDetekt, @NonNull ImageView hourDayNotifyIcon, @NonNull LinearLayout linearLayout2) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitiNotifyAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false. The root is therefore not attached
        // anywhere, and the caller must add getRoot() to a container or window itself.
        return bind(inflater.inflate(R.layout.activiti_notify_app_install, null, false));
    }

    @NonNull
    public static ActivitiNotifyAppInstallBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a missing one can be named in the error
        int id;
        // The labeled block gives every failed lookup one exit. A break skips the return and falls
        // through to the throw below, while a full pass returns from inside the block.
        missingId: {
            // Lookups run in this order, so when several views are absent the error names the
            // earliest. For example, if the icon is found but the title is not, id is left at the
            // title id and the message names the title.
            id = R.id.appInstallNotify_im_iconApp;
            ImageView appInstallNotifyImIconApp = ViewBindings.findChildViewById(rootView, id);
            if (appInstallNotifyImIconApp == null) {
                break missingId;
            }

            id = R.id.appInstallNotify_ll_title;
            RelativeLayout appInstallNotifyLlTitle = ViewBindings.findChildViewById(rootView, id);
            if (appInstallNotifyLlTitle == null) {
                break missingId;
            }

            id = R.id.appInstallNotify__setting;
            ImageView appInstallNotifySetting = ViewBindings.findChildViewById(rootView, id);
            if (appInstallNotifySetting == null) {
                break missingId;
            }

            id = R.id.appInstallNotify_tv_clean;
            TextView appInstallNotifyTvClean = ViewBindings.findChildViewById(rootView, id);
            if (appInstallNotifyTvClean == null) {
                break missingId;
            }

            id = R.id.appInstallNotify_tv_detekt;
            TextView appInstallNotifyTvDetekt = ViewBindings.findChildViewById(rootView, id);
            if (appInstallNotifyTvDetekt == null) {
                break missingId;
            }

            id = R.id.hourDayNotify_icon;
            ImageView hourDayNotifyIcon = ViewBindings.findChildViewById(rootView, id);
            if (hourDayNotifyIcon == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a root that is not a
            // LinearLayout, even after every child was found.
            return new ActivitiNotifyAppInstallBinding((LinearLayout) rootView, appInstallNotifyImIconApp,
                    appInstallNotifyLlTitle, appInstallNotifySetting, appInstallNotifyTvClean,
                    appInstallNotifyTvDetekt, hourDayNotifyIcon, linearLayout2);
        }
        // getResourceName turns the integer id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
