/*
 * Binds a small notification layout with a RelativeLayout root and three required children: a
 * content text, an icon and a title text. bind checks them in that order and throws a
 * NullPointerException naming the first one absent. Otherwise it wraps the root, which getRoot
 * returns.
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

public final class LayoutNotificationHideNormalBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public LayoutNotificationHideNormalBinding(
            RelativeLayout relativeLayout,
            TextView textView,
            ImageView imageView,
            TextView textView2) {
        this.rootView = relativeLayout;
    }

    public static LayoutNotificationHideNormalBinding bind(View view) {
        // i tracks the ID being looked up. If the icon is missing, i is icon_iv and the message
        // names it.
        int i = R.id.content_tv;
        TextView textView = ViewBindings.findChildViewById(view, R.id.content_tv);
        if (textView != null) {
            i = R.id.icon_iv;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.icon_iv);
            if (imageView != null) {
                i = R.id.title_tv;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.title_tv);
                if (textView2 != null) {
                    // The root is cast only here, after all three lookups succeed, so a missing
                    // child is reported before any wrong root type.
                    return new LayoutNotificationHideNormalBinding((RelativeLayout) view, textView, imageView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutNotificationHideNormalBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and no attach, inflate returns the detached root that bind then
        // casts.
        return bind(layoutInflater.inflate(R.layout.layout_notification_hide_normal, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
