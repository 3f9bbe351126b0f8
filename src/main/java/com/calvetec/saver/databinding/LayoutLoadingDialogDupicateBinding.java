/*
 * Binds a loading dialog layout whose root is a CardView and which must contain one text view.
 * With a single required ID there is no tracking variable: bind either builds the binding or
 * throws a NullPointerException naming dialogDeleteLoading_tvLoading.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class LayoutLoadingDialogDupicateBinding implements ViewBinding {
    public final CardView root;

    public static LayoutLoadingDialogDupicateBinding bind(View view) {
        TextView textView = ViewBindings.findChildViewById(view, R.id.dialogDeleteLoading_tvLoading);
        if (textView != null) {
            // The text view is checked and passed in, but the constructor keeps only the card; a
            // root that is not a CardView throws ClassCastException here.
            return new LayoutLoadingDialogDupicateBinding((CardView) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dialogDeleteLoading_tvLoading)));
    }

    public static LayoutLoadingDialogDupicateBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.layout_loading_dialog_dupicate, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }

    public LayoutLoadingDialogDupicateBinding(CardView cardView, TextView textView) {
        this.root = cardView;
    }
}
