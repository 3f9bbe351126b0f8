/*
 * Binds the auto-clean notification layout: a RelativeLayout that must contain four ImageView
 * children, two TextView children and one RelativeLayout. bind checks all seven in a nested chain
 * and reports the first missing one by name in a NullPointerException; inflate builds the view
 * with no parent and then calls bind. Only the root is kept in the binding.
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

public final class LayoutNotificationAutoCleanBinding implements ViewBinding {
    public final RelativeLayout root;

    public static LayoutNotificationAutoCleanBinding bind(View view) {
        // The root is cast before any lookup, so a root of the wrong type throws
        // ClassCastException even when children are also missing, unlike bindings that cast after
        // their lookups.
        RelativeLayout relativeLayout2 = (RelativeLayout) view;
        // i starts at the first lookup's ID and moves forward with each lookup; if
        // notifyAutoCleanNative_des is the first view missing, the message ends with that name.
        int i = R.id.notificationNative__icon;
        ImageView imageView5 = ViewBindings.findChildViewById(view, R.id.notificationNative__icon);
        if (imageView5 != null) {
            i = R.id.notifyAutoCleanNative_close;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.notifyAutoCleanNative_close);
            if (imageView != null) {
                i = R.id.notifyAutoCleanNative_des;
                TextView textView = ViewBindings.findChildViewById(view, R.id.notifyAutoCleanNative_des);
                if (textView != null) {
                    i = R.id.notifyAutoCleanNative_img;
                    ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.notifyAutoCleanNative_img);
                    if (imageView3 != null) {
                        i = R.id.notifyAutoCleanNative_setting;
                        ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.notifyAutoCleanNative_setting);
                        if (imageView4 != null) {
                            i = R.id.notifyAutoCleanNative_timeClock;
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.notifyAutoCleanNative_timeClock);
                            if (textView2 != null) {
                                i = R.id.notifyAutoCleanNative_title;
                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.notifyAutoCleanNative_title);
                                if (relativeLayout != null) {
                                    // The root is passed twice, as the root and as the second
                                    // parameter, followed by the seven children in lookup order.
                                    return new LayoutNotificationAutoCleanBinding(relativeLayout2, relativeLayout2, imageView5, imageView, textView, imageView3, imageView4, textView2, relativeLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutNotificationAutoCleanBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.layout_notification_auto_clean, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }

    public LayoutNotificationAutoCleanBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, ImageView imageView2, TextView textView, ImageView imageView3, ImageView imageView4, TextView textView2, RelativeLayout relativeLayout3) {
        // Only the first argument is stored; the other eight are accepted and dropped.
        this.root = relativeLayout;
    }
}
