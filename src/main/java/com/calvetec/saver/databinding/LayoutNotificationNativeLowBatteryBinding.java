/*
 * Binds the low-battery native notification layout to a RelativeLayout root. inflate creates the
 * tree detached from any parent and gives it to bind. bind requires nine children in a fixed
 * order: action, close, two description texts, feature text, icon, image, setting image and title
 * container. The first missing child ends binding with a NullPointerException naming its resource
 * ID. Only the root is stored, and getRoot returns it.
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

public final class LayoutNotificationNativeLowBatteryBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public LayoutNotificationNativeLowBatteryBinding(
            RelativeLayout relativeLayout,
            TextView textView,
            ImageView imageView,
            RelativeLayout relativeLayout2,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            RelativeLayout relativeLayout3) {
        // Only the RelativeLayout root is stored; callers reach the children through getRoot.
        this.rootView = relativeLayout;
    }

    public static LayoutNotificationNativeLowBatteryBinding bind(View view) {
        // i is updated before each lookup so the thrown message names the first absent child. For
        // example, if both notifyNativeLow_des2 and notifyNativeLow_img are missing, only
        // notifyNativeLow_des2 is reported, because the chain stops there.
        int i = R.id.notifyNativeLow_action;
        TextView textView = ViewBindings.findChildViewById(view, R.id.notifyNativeLow_action);
        if (textView != null) {
            i = R.id.notifyNativeLow_close;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.notifyNativeLow_close);
            if (imageView != null) {
                // The cast happens after the action and close lookups succeed. A root that is not
                // a RelativeLayout throws ClassCastException here rather than the missing-view
                // error.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.notifyNativeLow_des;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.notifyNativeLow_des);
                if (textView2 != null) {
                    i = R.id.notifyNativeLow_des2;
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.notifyNativeLow_des2);
                    if (textView3 != null) {
                        i = R.id.notifyNativeLow_feature;
                        TextView textView4 = ViewBindings.findChildViewById(view, R.id.notifyNativeLow_feature);
                        if (textView4 != null) {
                            i = R.id.notifyNativeLow_icon;
                            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.notifyNativeLow_icon);
                            if (imageView2 != null) {
                                i = R.id.notifyNativeLow_img;
                                ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.notifyNativeLow_img);
                                if (imageView3 != null) {
                                    i = R.id.notifyNativeLow_setting;
                                    ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.notifyNativeLow_setting);
                                    if (imageView4 != null) {
                                        i = R.id.notifyNativeLow_title;
                                        RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.notifyNativeLow_title);
                                        if (relativeLayout2 != null) {
                                            // The root is supplied twice, as the root and in the
                                            // fourth slot, following the constructor's parameter
                                            // order.
                                            return new LayoutNotificationNativeLowBatteryBinding(relativeLayout, textView, imageView, relativeLayout, textView2, textView3, textView4, imageView2, imageView3, imageView4, relativeLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to this throw, and getResourceName gives the readable
        // name of the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutNotificationNativeLowBatteryBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, inflate returns the detached root that bind
        // needs to cast.
        return bind(layoutInflater.inflate(R.layout.layout_notification_native_low_battery, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
