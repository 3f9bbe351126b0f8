/*
 * Binds a layout that consists only of a TextView, so there are no children to look up and bind
 * simply casts the root.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.huawei.jncell.jndcgj.R;

import java.util.Objects;

public final class LayoutLockToolbarTitleBinding implements ViewBinding {
    public final TextView root;

    public static LayoutLockToolbarTitleBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a root that is not a
        // TextView throws ClassCastException on the next line.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        // The same view fills both parameters, and only the first is stored.
        return new LayoutLockToolbarTitleBinding(textView, textView);
    }

    public static LayoutLockToolbarTitleBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.layout_lock_toolbar_title, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }

    public LayoutLockToolbarTitleBinding(TextView textView, TextView textView2) {
        this.root = textView;
    }
}
