/*
 * Binds the exit-progress confirmation layout. inflate builds the tree without attaching it and
 * calls bind. bind then requires four text views (cancel, continue, description and title) before
 * it returns a binding whose root is the layout's ConstraintLayout. A failed lookup ends the
 * sequence at once and throws a NullPointerException with the resource name of the view that was
 * not found.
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

public final class DialogConfirmExitProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogConfirmExitProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogExitProgressTvCancel, @NonNull TextView dialogExitProgressTvContinue,
      @NonNull TextView dialogExitProgressTvDes, @NonNull TextView dialogExitProgressTvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmExitProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_confirm_exit_progress, null, false));
  }

  @NonNull
  public static DialogConfirmExitProgressBinding bind(@NonNull View rootView) {
    // Holds the most recent ID tried, so after a break it identifies exactly the lookup that
    // returned null.
    int id;
    missingId: {
      // The first missing view in this sequence is the one reported; later IDs are not checked
      // once a break occurs.
      id = R.id.dialogExitProgress_tv_cancel;
      TextView dialogExitProgressTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitProgressTvCancel == null) {
        break missingId;
      }

      id = R.id.dialogExitProgress_tv_continue;
      TextView dialogExitProgressTvContinue = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitProgressTvContinue == null) {
        break missingId;
      }

      id = R.id.dialogExitProgress_tvDes;
      TextView dialogExitProgressTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitProgressTvDes == null) {
        break missingId;
      }

      id = R.id.dialogExitProgress_tvTitle;
      TextView dialogExitProgressTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitProgressTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, even when every
      // child was found.
      return new DialogConfirmExitProgressBinding((ConstraintLayout) rootView,
          dialogExitProgressTvCancel, dialogExitProgressTvContinue, dialogExitProgressTvDes,
          dialogExitProgressTvTitle);
    }
    // The resource name, not the integer ID, goes into the message, so the report reads as the
    // layout's own ID entry, such as dialogExitProgress_tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
