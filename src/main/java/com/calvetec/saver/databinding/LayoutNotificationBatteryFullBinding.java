/*
 * Binds the battery-full notification layout, a RelativeLayout that must contain two text views, a
 * RelativeLayout and an ImageView. bind checks them in a nested chain and throws a
 * NullPointerException naming the first absent ID; inflate creates the view unattached and passes
 * it to bind. The binding keeps only the root.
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

public final class LayoutNotificationBatteryFullBinding implements ViewBinding {
    public final RelativeLayout root;

    public static LayoutNotificationBatteryFullBinding bind(View view) {
        // i follows the lookup in progress: with batteryNotify_tvDes present and
        // notificationSmall_action absent, the message reports notificationSmall_action.
        int i = R.id.batteryNotify_tvDes;
        TextView textView = ViewBindings.findChildViewById(view, R.id.batteryNotify_tvDes);
        if (textView != null) {
            i = R.id.notificationSmall_action;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.notificationSmall_action);
            if (textView2 != null) {
                i = R.id.notificationSmall_Content;
                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.notificationSmall_Content);
                if (relativeLayout != null) {
                    i = R.id.notificationSmall_img;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.notificationSmall_img);
                    if (imageView != null) {
                        // The root cast runs only after every lookup succeeds, so a root that is
                        // not a RelativeLayout throws ClassCastException instead of the
                        // missing-view message.
                        return new LayoutNotificationBatteryFullBinding((RelativeLayout) view, textView, textView2, relativeLayout, imageView);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(view.getResources().getResourceName(i)));
    }

    public static LayoutNotificationBatteryFullBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.layout_notification_battery_full, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }

    public LayoutNotificationBatteryFullBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, RelativeLayout relativeLayout2, ImageView imageView) {
        this.root = relativeLayout;
    }
}
