/*
 * Binds dialog_sort_file, a RelativeLayout holding an arrow, a close icon, an order row with
 * ascending and descending radio buttons, a row found under the title id, and an info text.
 * inflate builds the tree with no parent and passes it to bind. bind checks six children by id,
 * treats the root itself as bottomSheetRoot, and either returns a holder or throws naming the
 * first missing id.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogSortFileBinding implements ViewBinding {
    /**
     * The RelativeLayout root that getRoot returns; it is also the value passed as
     * bottomSheetRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Takes all eight views, but stores only rootView.
     */
    public DialogSortFileBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomSheetArrow, @NonNull RelativeLayout bottomSheetRoot, @NonNull ImageView btnCloseDialogSort, @NonNull LinearLayout lnOrder, @NonNull RadioButton radioButtonAscending, @NonNull RadioButton radioButtonDescending, @NonNull LinearLayout sellect, @NonNull TextView titleTitleInfor) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSortFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the returned root is detached until the caller attaches
        // it.
        return bind(inflater.inflate(R.layout.dialog_sort_file, null, false));
    }

    @NonNull
    public static DialogSortFileBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order arrow, close icon, order row, ascending, descending, title row,
        // info text. A break exits with id still set to the view that was not found.
        missingId: {
            id = R.id.bottom_sheet_arrow;
            RelativeLayout bottomSheetArrow = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetArrow == null) {
                break missingId;
            }

            // bottomSheetRoot is the root itself, so it is never missing. The cast happens after
            // the arrow check: a missing arrow gives the missing-view exception first, and
            // otherwise a root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout bottomSheetRoot = (RelativeLayout) rootView;

            id = R.id.btn_close_dialog_sort;
            ImageView btnCloseDialogSort = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseDialogSort == null) {
                break missingId;
            }

            id = R.id.ln_order;
            LinearLayout lnOrder = ViewBindings.findChildViewById(rootView, id);
            if (lnOrder == null) {
                break missingId;
            }

            id = R.id.radio_button_ascending;
            RadioButton radioButtonAscending = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonAscending == null) {
                break missingId;
            }

            id = R.id.radio_button_descending;
            RadioButton radioButtonDescending = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonDescending == null) {
                break missingId;
            }

            // The LinearLayout passed as sellect is found by the id named title, written with the
            // fully qualified class name. A view of another type under that id fails the cast
            // here.
            id = com.huawei.jncell.jndcgj.R.id.title;
            LinearLayout sellect = ViewBindings.findChildViewById(rootView, id);
            if (sellect == null) {
                break missingId;
            }

            // The info TextView is the last required child; once it is found, every lookup has
            // succeeded.
            id = R.id.title_infor;
            TextView titleTitleInfor = ViewBindings.findChildViewById(rootView, id);
            if (titleTitleInfor == null) {
                break missingId;
            }

            // rootView appears twice in this call: as the root and again, already cast, as
            // bottomSheetRoot.
            return new DialogSortFileBinding((RelativeLayout) rootView, bottomSheetArrow,
                    bottomSheetRoot, btnCloseDialogSort, lnOrder, radioButtonAscending,
                    radioButtonDescending, sellect, titleTitleInfor);
        }
        // Reached only via a break, so id is the missing child's id, for example the one for
        // radio_button_descending when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
