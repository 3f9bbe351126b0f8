/*
 * Binds the clean notification layout, a LinearLayout that must contain one image view and two
 * text views. bind checks them in order and throws a NullPointerException naming the first missing
 * ID; inflate builds an unattached view and delegates to bind. Only the root is kept.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class LayoutNotificationCleanBinding implements ViewBinding {
    public final LinearLayout root;

    public static LayoutNotificationCleanBinding bind(View view) {
        // i tracks the lookup in progress, so if icon_iv is found but tv_clean_spam is missing,
        // the message names tv_clean_spam.
        int i = R.id.icon_iv;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.icon_iv);
        if (imageView != null) {
            i = R.id.tv_clean_spam;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_clean_spam);
            if (textView != null) {
                i = R.id.tv_content;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_content);
                if (textView2 != null) {
                    return new LayoutNotificationCleanBinding((LinearLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutNotificationCleanBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes are not applied until the caller
        // adds getRoot() to a container.
        return bind(layoutInflater.inflate(R.layout.layout_notification_clean, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }

    public LayoutNotificationCleanBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.root = linearLayout;
    }
}
