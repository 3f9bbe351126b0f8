/*
 * Binds the dialog_ask_permission layout, whose root is a ConstraintLayout. It requires two image
 * views and two text views. inflate creates the tree unattached and calls bind. bind confirms each
 * child by ID and throws on the first missing one. Only the root is retained, and getRoot returns
 * it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogAskPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogAskPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogAskPerImgCongratulations, @NonNull TextView dialogAskPerTvAction1,
      @NonNull TextView dialogAskPerTvContent, @NonNull ImageView perAskCancel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_ask_permission, null, false));
  }

  @NonNull
  public static DialogAskPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. After a break, id identifies exactly the view
    // that was not found.
    missingId: {
      id = R.id.dialogAskPer_img_congratulations;
      ImageView dialogAskPerImgCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskPerImgCongratulations == null) {
        break missingId;
      }

      id = R.id.dialogAskPer_tv_action_1;
      TextView dialogAskPerTvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskPerTvAction1 == null) {
        break missingId;
      }

      id = R.id.dialogAskPer_tv_content;
      TextView dialogAskPerTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskPerTvContent == null) {
        break missingId;
      }

      // perAskCancel does not follow the dialogAskPer_ prefix of the other IDs, but it is just as
      // required. If it is absent, bind throws.
      id = R.id.perAskCancel;
      ImageView perAskCancel = ViewBindings.findChildViewById(rootView, id);
      if (perAskCancel == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. It requires the layout's root element
      // to be a ConstraintLayout.
      return new DialogAskPermissionBinding((ConstraintLayout) rootView,
          dialogAskPerImgCongratulations, dialogAskPerTvAction1, dialogAskPerTvContent,
          perAskCancel);
    }
    // Resolving the ID to a name makes the exception identify the layout entry. For example, it
    // names perAskCancel when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
