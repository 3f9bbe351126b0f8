/*
 * Binds the dialog_back_security layout under a RelativeLayout root. It requires two LinearLayout
 * children and two text views. inflate builds the tree unattached and calls bind. bind checks the
 * four IDs in order and throws on the first missing one. Only the root is kept, and getRoot
 * returns it.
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

public final class DialogBackSecurityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogBackSecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCountinue, @NonNull LinearLayout btnYes,
      @NonNull TextView dialogAutoCleanTitleDialog, @NonNull TextView edtInputContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_back_security, null, false));
  }

  @NonNull
  public static DialogBackSecurityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two action controls are LinearLayout containers, not Button widgets. The ID is
      // referenced exactly as declared in the layout resources.
      id = R.id.btn_countinue;
      LinearLayout btnCountinue = ViewBindings.findChildViewById(rootView, id);
      if (btnCountinue == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      LinearLayout btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // This ID is also used by the autoclean dialog. Here any TextView or subclass satisfies the
      // lookup.
      id = R.id.dialogAutoClean_TitleDialog;
      TextView dialogAutoCleanTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutoCleanTitleDialog == null) {
        break missingId;
      }

      // Typed as TextView, so any TextView subclass under this ID passes the check.
      id = R.id.edt_input_content;
      TextView edtInputContent = ViewBindings.findChildViewById(rootView, id);
      if (edtInputContent == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout.
      return new DialogBackSecurityBinding((RelativeLayout) rootView, btnCountinue, btnYes,
          dialogAutoCleanTitleDialog, edtInputContent);
    }
    // The message names the first of the four IDs whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
