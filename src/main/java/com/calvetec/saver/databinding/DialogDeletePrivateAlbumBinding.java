/*
 * Binds the private-album delete layout. Its child IDs match those of DialogDeleteBinding, except
 * that it has no checkbox, and its types differ: the buttons are LinearLayouts and the texts are
 * plain TextViews. inflate creates the detached tree and bind checks the four children in order
 * before wrapping the RelativeLayout root. The first absent child stops the checks and raises a
 * NullPointerException with its resource name.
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

public final class DialogDeletePrivateAlbumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogDeletePrivateAlbumBinding(@NonNull RelativeLayout rootView,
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
  public static DialogDeletePrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_delete_private_album, null, false));
  }

  @NonNull
  public static DialogDeletePrivateAlbumBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failing ID outlives the break.
    int id;
    missingId: {
      // btn_cancel is checked first, so if every child is absent the error names btn_cancel.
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

      id = R.id.edt_input_content;
      TextView edtInputContent = ViewBindings.findChildViewById(rootView, id);
      if (edtInputContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new DialogDeletePrivateAlbumBinding((RelativeLayout) rootView, btnCancel, btnOke,
          dialogAutoCleanTitleDialog, edtInputContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
