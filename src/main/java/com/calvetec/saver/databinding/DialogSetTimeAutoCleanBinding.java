/*
 * Binds dialog_set_time_auto_clean, a RelativeLayout holding a TimePicker, a title, and cancel and
 * confirm buttons. inflate builds the tree without a parent. bind then verifies the four children
 * by id and wraps the root, or throws with the resource name of the first child it did not find.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogSetTimeAutoCleanBinding implements ViewBinding {
    /**
     * The RelativeLayout root; getRoot returns it, and none of the children are kept.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Parameter names differ from the ids bind searches for; for example, btnOkeSetTime comes from
     * dialogAutoCleanBtnOkeSetAlram.
     */
    public DialogSetTimeAutoCleanBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancleSetTime, @NonNull TextView btnOkeSetTime, @NonNull TimePicker timePicker, @NonNull TextView titleDialogAutoClean) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetTimeAutoCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place the view, for example
        // as a dialog's content.
        return bind(inflater.inflate(R.layout.dialog_set_time_auto_clean, null, false));
    }

    @NonNull
    public static DialogSetTimeAutoCleanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run in the order cancel button, confirm button, time picker, title. The first
            // null stops the chain and leaves that view's id in id.
            id = R.id.dialogAutoClean_btnCancelSetAlram;
            TextView btnCancleSetTime = ViewBindings.findChildViewById(rootView, id);
            if (btnCancleSetTime == null) {
                break missingId;
            }

            id = R.id.dialogAutoCleanBtnOkeSetAlram;
            TextView btnOkeSetTime = ViewBindings.findChildViewById(rootView, id);
            if (btnOkeSetTime == null) {
                break missingId;
            }

            id = R.id.dialogAutoClean_TimePicker1;
            // The assignment fixes the type as TimePicker, so a view of another type under this id
            // throws ClassCastException here.
            TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            id = R.id.dialogAutoClean_TitleDialog;
            TextView titleDialogAutoClean = ViewBindings.findChildViewById(rootView, id);
            if (titleDialogAutoClean == null) {
                break missingId;
            }

            // The root element must be a RelativeLayout for this cast to succeed.
            return new DialogSetTimeAutoCleanBinding((RelativeLayout) rootView, btnCancleSetTime,
                    btnOkeSetTime, timePicker, titleDialogAutoClean);
        }
        // The message is "Missing required view with ID: " followed by the resource name, such as
        // the name of dialogAutoClean_TimePicker1 when the picker is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
