/*
 * Binds the dialog_autoclean_settime layout under a RelativeLayout root. It has seven required
 * children: two NumberPickers, two medium-weight custom text views and three bold custom text
 * views. inflate creates the tree unattached and passes it to bind. bind checks each child in
 * order and throws on the first absent one. Only the root is stored, and getRoot returns it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public final class DialogAutocleanSettimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogAutocleanSettimeBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberPicker actScheduleNumberOne, @NonNull NumberPicker actScheduleNumberTwo,
      @NonNull TextViewCustomMedium actScheduleStartTimeFirstAuto,
      @NonNull TextViewCustomMedium actScheduleStartTimeSecondAuto,
      @NonNull TextViewCustomBold btnCancel, @NonNull TextViewCustomBold btnOke,
      @NonNull TextViewCustomBold dialogAutoCleanTitleDialog) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutocleanSettimeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_autoclean_settime, null, false));
  }

  @NonNull
  public static DialogAutocleanSettimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two picker IDs differ in casing (actSchedule_NumberOne and actSchedule_numberTwo). R
      // constants must match the layout names exactly, so renaming either in the layout breaks
      // this reference at compile time.
      id = R.id.actSchedule_NumberOne;
      NumberPicker actScheduleNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (actScheduleNumberOne == null) {
        break missingId;
      }

      id = R.id.actSchedule_numberTwo;
      NumberPicker actScheduleNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (actScheduleNumberTwo == null) {
        break missingId;
      }

      id = R.id.actSchedule_startTimeFirstAuto;
      // The assignment checks the found view against TextViewCustomMedium. A view of another class
      // under this ID throws ClassCastException rather than returning null.
      TextViewCustomMedium actScheduleStartTimeFirstAuto = ViewBindings.findChildViewById(rootView, id);
      if (actScheduleStartTimeFirstAuto == null) {
        break missingId;
      }

      id = R.id.actSchedule_startTimeSecondAuto;
      TextViewCustomMedium actScheduleStartTimeSecondAuto = ViewBindings.findChildViewById(rootView, id);
      if (actScheduleStartTimeSecondAuto == null) {
        break missingId;
      }

      // btn_cancel is shared with the power-save dialog, where it is a RelativeLayout. Because the
      // search is limited to this rootView, the lookup gets only this layout's view.
      id = R.id.btn_cancel;
      TextViewCustomBold btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_oke;
      TextViewCustomBold btnOke = ViewBindings.findChildViewById(rootView, id);
      if (btnOke == null) {
        break missingId;
      }

      // dialogAutoClean_TitleDialog is also bound by the back-security dialog. That dialog types
      // it as TextView, while this one requires TextViewCustomBold.
      id = R.id.dialogAutoClean_TitleDialog;
      TextViewCustomBold dialogAutoCleanTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutoCleanTitleDialog == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. All seven children are non-null by the time it
      // runs.
      return new DialogAutocleanSettimeBinding((RelativeLayout) rootView, actScheduleNumberOne,
          actScheduleNumberTwo, actScheduleStartTimeFirstAuto, actScheduleStartTimeSecondAuto,
          btnCancel, btnOke, dialogAutoCleanTitleDialog);
    }
    // id holds whichever lookup broke out. If only btn_oke is missing, for example, the message
    // names btn_oke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
