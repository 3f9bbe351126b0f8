/*
 * Binds dialog_suggest_add_widget, a ConstraintLayout with a content container, a description
 * block, description text, a submit text and two title texts. inflate creates the tree without a
 * parent and hands it to bind. bind confirms six children by id in sequence, then wraps the root
 * or throws with the resource name of the first one missing.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogSuggestAddWidgetBinding implements ViewBinding {
    /**
     * The ConstraintLayout root; getRoot returns it, and no child reference is kept.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Takes the six children found by bind, but stores only rootView.
     */
    public DialogSuggestAddWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout dialogSuggestWidgetContentView, @NonNull ConstraintLayout layoutDes1, @NonNull TextView tvDes, @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvTitlexx) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSuggestAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated view has no parent and is not attached, so the caller must attach it.
        return bind(inflater.inflate(R.layout.dialog_suggest_add_widget, null, false));
    }

    @NonNull
    public static DialogSuggestAddWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Checks run content view, layoutDes1, description, submit, title, second title. Each step
        // sets id before its lookup, so a break carries that view's id out of the block. For
        // example, if dialogSuggestWidget_tvTitlexx is missing, five lookups succeed and that id
        // is reported.
        missingId: {
            id = R.id.dialogSuggestWidget_contentView;
            ConstraintLayout dialogSuggestWidgetContentView = ViewBindings.findChildViewById(rootView, id);
            if (dialogSuggestWidgetContentView == null) {
                break missingId;
            }

            id = R.id.dialogSuggestWidget_layoutDes1;
            ConstraintLayout layoutDes1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutDes1 == null) {
                break missingId;
            }

            id = R.id.dialogSuggestWidget_tvDes;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.dialogSuggestWidget_tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.dialogSuggestWidget_tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The final check; passing it means every required view exists.
            id = R.id.dialogSuggestWidget_tvTitlexx;
            TextView tvTitlexx = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlexx == null) {
                break missingId;
            }

            // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogSuggestAddWidgetBinding((ConstraintLayout) rootView,
                    dialogSuggestWidgetContentView, layoutDes1, tvDes, tvSubmit, tvTitle, tvTitlexx);
        }
        // Only reached after a break; getResourceName gives the readable name of the missing id
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
