/*
 * Binds dialog_sort_file_app, a ConstraintLayout root with six option rows for sorting by time,
 * name and size, a content container and a sort_by container. inflate builds the tree without a
 * parent and hands it to bind. bind confirms all eight children by id, then wraps the root or
 * throws naming the first one not found. Only the root is stored, so callers reach the rows
 * through it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogSortFileAppBinding implements ViewBinding {
    /**
     * The ConstraintLayout root, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Takes the eight children that bind located, but keeps only rootView.
     */
    public DialogSortFileAppBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnSellectTimeBefore, @NonNull LinearLayout btnSellectTimeBeforeNow, @NonNull LinearLayout btnSortNameAZ, @NonNull LinearLayout btnSortNameZA, @NonNull LinearLayout btnSortSizeLargetosmall, @NonNull LinearLayout btnSortSizeSmalltolarge, @NonNull ConstraintLayout dialogRateContentView, @NonNull LinearLayout sortBy) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSortFileAppBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is created without a parent and not attached; the caller must attach it.
        return bind(inflater.inflate(R.layout.dialog_sort_file_app, null, false));
    }

    @NonNull
    public static DialogSortFileAppBinding bind(@NonNull View rootView) {
        int id;
        // Checks run time before, time before now, name A to Z, name Z to A, size large to small,
        // size small to large, content view, sort_by. A break leaves the labeled block with id set
        // to the first view that came back null. For example, if only btn_sort_size_smalltolarge
        // is missing, five lookups succeed and the exception names that id.
        missingId: {
            id = R.id.btn_sellect_time_before;
            // Each row is found as a LinearLayout, so a view of another type under the id throws
            // ClassCastException rather than reaching the null check.
            LinearLayout btnSellectTimeBefore = ViewBindings.findChildViewById(rootView, id);
            if (btnSellectTimeBefore == null) {
                break missingId;
            }

            id = R.id.btn_sellect_time_before_now;
            LinearLayout btnSellectTimeBeforeNow = ViewBindings.findChildViewById(rootView, id);
            if (btnSellectTimeBeforeNow == null) {
                break missingId;
            }

            id = R.id.btn_sort_name_a_z;
            LinearLayout btnSortNameAZ = ViewBindings.findChildViewById(rootView, id);
            if (btnSortNameAZ == null) {
                break missingId;
            }

            id = R.id.btn_sort_name_z_a;
            LinearLayout btnSortNameZA = ViewBindings.findChildViewById(rootView, id);
            if (btnSortNameZA == null) {
                break missingId;
            }

            id = R.id.btn_sort_size_largetosmall;
            LinearLayout btnSortSizeLargetosmall = ViewBindings.findChildViewById(rootView, id);
            if (btnSortSizeLargetosmall == null) {
                break missingId;
            }

            id = R.id.btn_sort_size_smalltolarge;
            LinearLayout btnSortSizeSmalltolarge = ViewBindings.findChildViewById(rootView, id);
            if (btnSortSizeSmalltolarge == null) {
                break missingId;
            }

            // The content container is looked up by dialogRate_contentView and passed as
            // dialogRateContentView.
            id = R.id.dialogRate_contentView;
            ConstraintLayout dialogRateContentView = ViewBindings.findChildViewById(rootView, id);
            if (dialogRateContentView == null) {
                break missingId;
            }

            // The last check; when it succeeds, all eight children are present.
            id = R.id.sort_by;
            LinearLayout sortBy = ViewBindings.findChildViewById(rootView, id);
            if (sortBy == null) {
                break missingId;
            }

            // The root element must be a ConstraintLayout for this cast to succeed.
            return new DialogSortFileAppBinding((ConstraintLayout) rootView, btnSellectTimeBefore,
                    btnSellectTimeBeforeNow, btnSortNameAZ, btnSortNameZA, btnSortSizeLargetosmall,
                    btnSortSizeSmalltolarge, dialogRateContentView, sortBy);
        }
        // Reached only through a break; the id is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
