/*
 * Binds the move-to-private-album dialog layout: a RelativeLayout root with cancel and confirm
 * LinearLayouts and two TextViews. inflate creates the tree with no parent and hands it to bind.
 * bind checks the four ids in a fixed order and returns a binding, or throws with the name of the
 * first one not found.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogMovePrivateAlbumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogMovePrivateAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnOke,
      @NonNull TextView dialogAutoCleanTitleDialog, @NonNull TextView edtInputContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovePrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Because attach is false and there is no parent, the root keeps no layout parameters from a
    // container until the caller places it.
    return bind(inflater.inflate(R.layout.dialog_move_private_album, null, false));
  }

  @NonNull
  public static DialogMovePrivateAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes its id first, so a break from any check leaves id set to the view that
      // failed.
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_oke;
      LinearLayout btnOke = ViewBindings.findChildViewById(rootView, id);
      if (btnOke == null) {
        break missingId;
      }

      id = R.id.dialogAutoClean_TitleDialog;
      TextView dialogAutoCleanTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutoCleanTitleDialog == null) {
        break missingId;
      }

      // Looked up as a TextView; the assignment casts the found view, so it must be a TextView or
      // a subclass of it.
      id = R.id.edt_input_content;
      TextView edtInputContent = ViewBindings.findChildViewById(rootView, id);
      if (edtInputContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type fails here after all
      // four lookups succeed.
      return new DialogMovePrivateAlbumBinding((RelativeLayout) rootView, btnCancel, btnOke,
          dialogAutoCleanTitleDialog, edtInputContent);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
