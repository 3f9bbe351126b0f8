/*
 * Binds the native-style notification dialog layout, whose root is a ConstraintLayout. inflate
 * creates the tree without a parent and passes it to bind. bind requires eight children: two texts
 * and two images, two more images, a LinearLayout and a RelativeLayout. It checks them in a set
 * order, and the first missing child stops the chain and is named in a NullPointerException. Only
 * the root is stored, and getRoot returns it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class LayoutNotificationDialogNativeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LayoutNotificationDialogNativeBinding(
            ConstraintLayout constraintLayout,
            TextView textView,
            ImageView imageView,
            ConstraintLayout constraintLayout2,
            TextView textView2,
            TextView textView3,
            ImageView imageView2,
            ImageView imageView3,
            LinearLayout linearLayout,
            RelativeLayout relativeLayout) {
        // Only the root is stored, so callers reach the children through getRoot.
        this.rootView = constraintLayout;
    }

    public static LayoutNotificationDialogNativeBinding bind(View view) {
        // i is reassigned before each lookup, so its value at the throw is the first ID that
        // returned null. If only notificationDialogNative_img is absent, the six lookups before it
        // succeed and the message names that ID.
        int i = R.id.notificationDialogNative_action;
        TextView textView = ViewBindings.findChildViewById(view, R.id.notificationDialogNative_action);
        if (textView != null) {
            i = R.id.notificationDialogNative_close;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.notificationDialogNative_close);
            if (imageView != null) {
                // The root is cast only after the action text and close image are found. A root
                // that is not a ConstraintLayout raises ClassCastException here instead of the
                // missing-view error.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.notificationDialogNative_des;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.notificationDialogNative_des);
                if (textView2 != null) {
                    i = R.id.notificationDialogNative_des2;
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.notificationDialogNative_des2);
                    if (textView3 != null) {
                        i = R.id.notificationDialogNative_icon;
                        ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.notificationDialogNative_icon);
                        if (imageView2 != null) {
                            i = R.id.notificationDialogNative_img;
                            ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.notificationDialogNative_img);
                            if (imageView3 != null) {
                                i = R.id.notificationDialogNative_llText;
                                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.notificationDialogNative_llText);
                                if (linearLayout != null) {
                                    i = R.id.notificationDialogNative_llTitle;
                                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.notificationDialogNative_llTitle);
                                    if (relativeLayout != null) {
                                        // The ConstraintLayout root fills both the first and the
                                        // fourth constructor slots, following the constructor's
                                        // parameter order.
                                        return new LayoutNotificationDialogNativeBinding(constraintLayout, textView, imageView, constraintLayout, textView2, textView3, imageView2, imageView3, linearLayout, relativeLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed null check falls through to this throw. The message turns the numeric ID into
        // its resource name so the missing child can be identified.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutNotificationDialogNativeBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with no parent and attachToRoot false returns the layout's root itself,
        // detached, which is what bind expects to cast.
        return bind(layoutInflater.inflate(R.layout.layout_notification_dialog_native, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
