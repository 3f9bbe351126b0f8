/*
 * Binds the back-progress confirmation layout. inflate creates the view tree detached from any
 * parent and passes it to bind. bind checks for the cancel, continue, description and title text
 * views in that order. The first child that cannot be found stops the checks and raises a
 * NullPointerException naming its resource; otherwise the root, cast to ConstraintLayout, becomes
 * the binding's root view.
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

public final class DialogConfirmBackProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogConfirmBackProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogBackProgressTvCancel, @NonNull TextView dialogBackProgressTvContinue,
      @NonNull TextView dialogBackProgressTvDes, @NonNull TextView dialogBackProgressTvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBackProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_confirm_back_progress, null, false));
  }

  @NonNull
  public static DialogConfirmBackProgressBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and can be named in the
    // error message.
    int id;
    missingId: {
      // Checks run in this order, so if both the cancel and continue views are absent the error
      // names dialogBackProgress_tv_cancel.
      id = R.id.dialogBackProgress_tv_cancel;
      TextView dialogBackProgressTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackProgressTvCancel == null) {
        break missingId;
      }

      id = R.id.dialogBackProgress_tv_continue;
      TextView dialogBackProgressTvContinue = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackProgressTvContinue == null) {
        break missingId;
      }

      id = R.id.dialogBackProgress_tvDes;
      TextView dialogBackProgressTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackProgressTvDes == null) {
        break missingId;
      }

      id = R.id.dialogBackProgress_tvTitle;
      TextView dialogBackProgressTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackProgressTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new DialogConfirmBackProgressBinding((ConstraintLayout) rootView,
          dialogBackProgressTvCancel, dialogBackProgressTvContinue, dialogBackProgressTvDes,
          dialogBackProgressTvTitle);
    }
    // Reached only through a break; for example, an absent description view leaves id at
    // dialogBackProgress_tvDes, and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
