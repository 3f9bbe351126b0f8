/*
 * Binds the private-album confirmation layout, whose root is a LinearLayout. inflate produces the
 * detached tree and bind verifies the cancel, confirm, describe and title text views in that
 * order. If all four are present, the binding wraps the root. Otherwise the first absent one is
 * named in a NullPointerException and the later lookups are skipped.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogConfirmPrivateAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogConfirmPrivateAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogConfirmAlbumCancel, @NonNull TextView dialogConfirmAlbumConfirm,
      @NonNull TextView dialogConfirmAlbumDescribe, @NonNull TextView dialogConfirmAlbumTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_confirm_private_album, null, false));
  }

  @NonNull
  public static DialogConfirmPrivateAlbumBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value, the ID that failed, is still in scope
    // where the error is built.
    int id;
    missingId: {
      // Checked first, so a layout that lacks every child reports dialogConfirmAlbum_cancel.
      id = R.id.dialogConfirmAlbum_cancel;
      TextView dialogConfirmAlbumCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmAlbumCancel == null) {
        break missingId;
      }

      id = R.id.dialogConfirmAlbum_confirm;
      TextView dialogConfirmAlbumConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmAlbumConfirm == null) {
        break missingId;
      }

      id = R.id.dialogConfirmAlbum_describe;
      TextView dialogConfirmAlbumDescribe = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmAlbumDescribe == null) {
        break missingId;
      }

      id = R.id.dialogConfirmAlbum_title;
      TextView dialogConfirmAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmAlbumTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new DialogConfirmPrivateAlbumBinding((LinearLayout) rootView,
          dialogConfirmAlbumCancel, dialogConfirmAlbumConfirm, dialogConfirmAlbumDescribe,
          dialogConfirmAlbumTitle);
    }
    // getResourceName gives the package:type/entry form, for example the entry
    // dialogConfirmAlbum_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
