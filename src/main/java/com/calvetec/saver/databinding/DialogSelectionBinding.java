/*
 * Binds the dialog_selection layout: a LinearLayout root holding four TextViews for a title,
 * content text and two actions. inflate creates the tree with no parent and passes it to bind.
 * bind checks each child in turn and either wraps the root or throws, naming the first missing id.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogSelectionBinding implements ViewBinding {
    /**
     * The root LinearLayout returned by getRoot, and the only reference this holder keeps.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Takes the four TextViews so that bind can confirm they exist, but stores only rootView.
     */
    public DialogSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogSelectTvAction1, @NonNull TextView dialogSelectTvAction2, @NonNull TextView dialogSelectTvContent, @NonNull TextView dialogSelectTvTitle) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated tree is not attached to any parent, so the caller decides where it goes.
        return bind(inflater.inflate(R.layout.dialog_selection, null, false));
    }

    @NonNull
    public static DialogSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order action 1, action 2, content, title. A break carries out the id
        // of whichever lookup returned null. For example, a layout lacking only
        // dialogSelect_tv_content finds both action views, then throws for
        // dialogSelect_tv_content.
        missingId: {
            id = R.id.dialogSelect_tv_action_1;
            TextView dialogSelectTvAction1 = ViewBindings.findChildViewById(rootView, id);
            if (dialogSelectTvAction1 == null) {
                break missingId;
            }

            id = R.id.dialogSelect_tv_action_2;
            TextView dialogSelectTvAction2 = ViewBindings.findChildViewById(rootView, id);
            if (dialogSelectTvAction2 == null) {
                break missingId;
            }

            id = R.id.dialogSelect_tv_content;
            TextView dialogSelectTvContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogSelectTvContent == null) {
                break missingId;
            }

            id = R.id.dialogSelect_tv_title;
            TextView dialogSelectTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogSelectTvTitle == null) {
                break missingId;
            }

            // The layout's root element must be a LinearLayout, or this cast throws.
            return new DialogSelectionBinding((LinearLayout) rootView, dialogSelectTvAction1,
                    dialogSelectTvAction2, dialogSelectTvContent, dialogSelectTvTitle);
        }
        // Reached only via a break, when id names the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
