/*
 * Binds the delete confirmation layout, whose root is a RelativeLayout. inflate builds the tree
 * without attaching it, and bind looks up two buttons, a checkbox, a title and a content view. The
 * buttons and title must be TextViewCustomBold and the content TextViewCustomMedium. The first
 * absent ID stops the lookups and is named in a NullPointerException.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustomBold btnCancel, @NonNull TextViewCustomBold btnOke,
      @NonNull AppCompatCheckBox cbCheckDoneRemind,
      @NonNull TextViewCustomBold dialogAutoCleanTitleDialog,
      @NonNull TextViewCustomMedium edtInputContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_delete, null, false));
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID that produced null, which is what the error reports.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Each result is cast to the declared type at assignment, so a plain view under this ID
      // fails with ClassCastException instead of the missing-view error.
      TextViewCustomBold btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_oke;
      TextViewCustomBold btnOke = ViewBindings.findChildViewById(rootView, id);
      if (btnOke == null) {
        break missingId;
      }

      id = R.id.cb_checkDoneRemind;
      // Requires an AppCompatCheckBox; a view of another type under cb_checkDoneRemind throws
      // ClassCastException here.
      AppCompatCheckBox cbCheckDoneRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckDoneRemind == null) {
        break missingId;
      }

      id = R.id.dialogAutoClean_TitleDialog;
      TextViewCustomBold dialogAutoCleanTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutoCleanTitleDialog == null) {
        break missingId;
      }

      id = R.id.edt_input_content;
      TextViewCustomMedium edtInputContent = ViewBindings.findChildViewById(rootView, id);
      if (edtInputContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogDeleteBinding((RelativeLayout) rootView, btnCancel, btnOke, cbCheckDoneRemind,
          dialogAutoCleanTitleDialog, edtInputContent);
    }
    // Reached only through a break; for example, an absent checkbox reports the resource name of
    // cb_checkDoneRemind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
