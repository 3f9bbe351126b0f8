/*
 * Binds the native notification layout to a RelativeLayout root. bind requires eight children:
 * action and feature texts, an icon, and five views whose IDs use the notifyAutoCleanNative prefix
 * (close, description, image, setting and title container). Lookups run in a fixed order, and the
 * first missing child ends the chain with a NullPointerException that names its ID. Only the root
 * is stored, and getRoot returns it.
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

public final class LayoutNotificationNativeBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public LayoutNotificationNativeBinding(
            RelativeLayout relativeLayout,
            TextView textView,
            RelativeLayout relativeLayout2,
            TextView textView2,
            ImageView imageView,
            ImageView imageView2,
            TextView textView3,
            ImageView imageView3,
            ImageView imageView4,
            RelativeLayout relativeLayout3) {
        // Only the root is stored, so the children are reached through getRoot.
        this.rootView = relativeLayout;
    }

    public static LayoutNotificationNativeBinding bind(View view) {
        // i always holds the ID of the current lookup. If notifyAutoCleanNative_des is the first
        // view missing, the action, feature, icon and close lookups succeed and the message names
        // notifyAutoCleanNative_des.
        int i = R.id.notificationNative_action;
        TextView textView = ViewBindings.findChildViewById(view, R.id.notificationNative_action);
        if (textView != null) {
            // The root is cast right after the first lookup succeeds. A root of another type
            // throws ClassCastException here, before any of the later children are checked.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.notificationNative_feature;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.notificationNative_feature);
            if (textView2 != null) {
                i = R.id.notificationNative__icon;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.notificationNative__icon);
                if (imageView != null) {
                    i = R.id.notifyAutoCleanNative_close;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.notifyAutoCleanNative_close);
                    if (imageView2 != null) {
                        i = R.id.notifyAutoCleanNative_des;
                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.notifyAutoCleanNative_des);
                        if (textView3 != null) {
                            i = R.id.notifyAutoCleanNative_img;
                            ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.notifyAutoCleanNative_img);
                            if (imageView3 != null) {
                                i = R.id.notifyAutoCleanNative_setting;
                                ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.notifyAutoCleanNative_setting);
                                if (imageView4 != null) {
                                    i = R.id.notifyAutoCleanNative_title;
                                    RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.notifyAutoCleanNative_title);
                                    if (relativeLayout2 != null) {
                                        // The root fills both the first and third constructor
                                        // slots, matching the constructor's parameter order.
                                        return new LayoutNotificationNativeBinding(relativeLayout, textView, relativeLayout, textView2, imageView, imageView2, textView3, imageView3, imageView4, relativeLayout2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed null check ends here. The integer ID is turned into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutNotificationNativeBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with no parent and no attach returns the layout's root itself, which bind
        // casts to RelativeLayout.
        return bind(layoutInflater.inflate(R.layout.layout_notification_native, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
