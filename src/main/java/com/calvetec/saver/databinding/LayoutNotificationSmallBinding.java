/*
 * Binds the small notification layout to a RelativeLayout root with four required children: an
 * image, a close image, an action text and a description text. bind checks them in that order and
 * throws a NullPointerException naming the first one absent. Otherwise it wraps the root, which
 * getRoot returns.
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

public final class LayoutNotificationSmallBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public LayoutNotificationSmallBinding(
            RelativeLayout relativeLayout,
            ImageView imageView,
            ImageView imageView2,
            TextView textView,
            TextView textView2) {
        this.rootView = relativeLayout;
    }

    public static LayoutNotificationSmallBinding bind(View view) {
        // i names the lookup in progress. If only the action text is missing, the two image
        // lookups succeed and the message names layoutNotifySmall_tvAction.
        int i = R.id.layoutNotifySmall_img;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.layoutNotifySmall_img);
        if (imageView != null) {
            i = R.id.layoutNotifySmall_imgClose;
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.layoutNotifySmall_imgClose);
            if (imageView2 != null) {
                i = R.id.layoutNotifySmall_tvAction;
                TextView textView = ViewBindings.findChildViewById(view, R.id.layoutNotifySmall_tvAction);
                if (textView != null) {
                    i = R.id.layoutNotifySmall_tvDes;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.layoutNotifySmall_tvDes);
                    if (textView2 != null) {
                        // The root is cast only after all four children are found, so a missing
                        // child is reported before any wrong root type.
                        return new LayoutNotificationSmallBinding((RelativeLayout) view, imageView, imageView2, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutNotificationSmallBinding inflate(LayoutInflater layoutInflater) {
        // Inflating without a parent returns the layout's own detached root for bind to check and
        // wrap.
        return bind(layoutInflater.inflate(R.layout.layout_notification_small, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
