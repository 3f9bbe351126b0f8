/*
 * Binds the hour/day notification dialog layout to a RelativeLayout root. inflate builds the view
 * tree from its layout resource and hands it to bind. bind checks six children in a fixed order,
 * and the first one that is absent ends the chain with a NullPointerException that names that
 * child's resource ID. Only the root is stored, and getRoot returns it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class LayoutNotificationDialogHourDayBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public LayoutNotificationDialogHourDayBinding(
            RelativeLayout relativeLayout,
            TextView textView,
            ImageView imageView,
            RelativeLayout relativeLayout2,
            ImageView imageView2,
            ImageView imageView3,
            RelativeLayout relativeLayout3,
            ImageView imageView4,
            TextView textView2) {
        // Only the root is stored, so getRoot is the way into the bound tree.
        this.rootView = relativeLayout;
    }

    public static LayoutNotificationDialogHourDayBinding bind(View view) {
        // i always holds the ID of the lookup about to run, so the exception names exactly the
        // child that failed. For example, if the action text exists but the close icon does not, i
        // is hourDayNotifyDialog_close when control reaches the throw.
        int i = R.id.hourDayNotifyDialog_action;
        TextView textView = ViewBindings.findChildViewById(view, R.id.hourDayNotifyDialog_action);
        if (textView != null) {
            i = R.id.hourDayNotifyDialog_close;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.hourDayNotifyDialog_close);
            if (imageView != null) {
                // The root is cast only after the first two children are found. If the root is of
                // another type, a ClassCastException is thrown here rather than the missing-view
                // error.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.hourDayNotifyDialog_icon;
                ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.hourDayNotifyDialog_icon);
                if (imageView2 != null) {
                    i = R.id.hourDayNotifyDialog_iconNotify;
                    ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.hourDayNotifyDialog_iconNotify);
                    if (imageView3 != null) {
                        i = R.id.hourDayNotifyDialog_ll_title;
                        RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.hourDayNotifyDialog_ll_title);
                        if (relativeLayout2 != null) {
                            i = R.id.hourDayNotifyDialog_setting;
                            ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.hourDayNotifyDialog_setting);
                            if (imageView4 != null) {
                                i = R.id.hourDayNotifyDialog_tvTitle;
                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.hourDayNotifyDialog_tvTitle);
                                if (textView2 != null) {
                                    // The root is passed twice, as the root and again in the
                                    // fourth constructor slot, which follows the constructor's
                                    // parameter order.
                                    return new LayoutNotificationDialogHourDayBinding(relativeLayout, textView, imageView, relativeLayout, imageView2, imageView3, relativeLayout2, imageView4, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to this throw. getResourceName turns the stored integer
        // ID into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutNotificationDialogHourDayBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root,
        // unattached, so bind receives the view it casts and the caller chooses where to attach
        // it.
        return bind(layoutInflater.inflate(R.layout.layout_notification_dialog_hour_day, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
