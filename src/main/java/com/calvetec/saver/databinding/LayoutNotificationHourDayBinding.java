/*
 * Binds the hour/day notification layout to a RelativeLayout root. Only two children are required:
 * the action text and the title text. The icon, notify icon, title container and setting image are
 * looked up without a check and may be null. bind throws a NullPointerException naming whichever
 * required child is missing. Otherwise it wraps the root for getRoot.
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

public final class LayoutNotificationHourDayBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public LayoutNotificationHourDayBinding(
            RelativeLayout relativeLayout,
            TextView textView,
            ImageView imageView,
            ImageView imageView2,
            RelativeLayout relativeLayout2,
            ImageView imageView3,
            TextView textView2) {
        this.rootView = relativeLayout;
    }

    public static LayoutNotificationHourDayBinding bind(View view) {
        int i = R.id.hourDayNotify_action;
        TextView textView = ViewBindings.findChildViewById(view, R.id.hourDayNotify_action);
        if (textView != null) {
            // These views are optional in some layout variants
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.hourDayNotify__icon);
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.hourDayNotify_iconNotify);
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.hourDayNotify_ll_title);
            ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.hourDayNotify__setting);
            // i changes only for the two required lookups, so the message can name only
            // hourDayNotify_action or hourDayNotify_tvTitle. An absent optional view leaves null
            // in its constructor slot instead.
            i = R.id.hourDayNotify_tvTitle;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.hourDayNotify_tvTitle);
            if (textView2 != null) {
                // The root is cast only after both required views are found.
                return new LayoutNotificationHourDayBinding((RelativeLayout) view, textView, imageView, imageView2, relativeLayout, imageView3, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutNotificationHourDayBinding inflate(LayoutInflater layoutInflater) {
        // The tree is inflated detached from any parent, so bind receives the layout's root view.
        return bind(layoutInflater.inflate(R.layout.layout_notification_hour_day, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
