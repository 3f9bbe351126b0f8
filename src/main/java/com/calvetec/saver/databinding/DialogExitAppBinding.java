/*
 * Looks up the six required children of the exit-app dialog layout and wraps its ConstraintLayout
 * root, which callers reach through getRoot. inflate builds the view tree and passes it straight
 * to bind. bind checks each id in a fixed order and either returns a new binding or throws naming
 * the first view it did not find.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAskPerTvCancel, @NonNull TextView dialogAskPerTvExit,
      @NonNull RelativeLayout dialogExitAdsContainer, @NonNull ImageView dialogExitImgExit,
      @NonNull TextView dialogExitTvDes, @NonNull TextView dialogExitTvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag mean the returned root is not placed in any container;
    // the caller must add getRoot() to one itself.
    return bind(inflater.inflate(R.layout.dialog_exit_app, null, false));
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, id still names the
    // view that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path below
    // it.
    missingId: {
      id = R.id.dialogAskPer_tv_cancel;
      TextView dialogAskPerTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskPerTvCancel == null) {
        break missingId;
      }

      id = R.id.dialogAskPer_tv_exit;
      TextView dialogAskPerTvExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskPerTvExit == null) {
        break missingId;
      }

      id = R.id.dialogExit_adsContainer;
      RelativeLayout dialogExitAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitAdsContainer == null) {
        break missingId;
      }

      id = R.id.dialogExit_imgExit;
      ImageView dialogExitImgExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitImgExit == null) {
        break missingId;
      }

      id = R.id.dialogExit_tvDes;
      TextView dialogExitTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitTvDes == null) {
        break missingId;
      }

      id = R.id.dialogExit_tvTitle;
      TextView dialogExitTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all six children were found.
      return new DialogExitAppBinding((ConstraintLayout) rootView, dialogAskPerTvCancel,
          dialogAskPerTvExit, dialogExitAdsContainer, dialogExitImgExit, dialogExitTvDes,
          dialogExitTvTitle);
    }
    // getResourceName gives the full package:type/entry form. If dialogExit_adsContainer is
    // absent, for example, the message ends with that entry name, prefixed by the package and the
    // id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
