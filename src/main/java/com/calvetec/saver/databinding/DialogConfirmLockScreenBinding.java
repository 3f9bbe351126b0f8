/*
 * Binds the lock-screen confirmation layout, whose root is a RelativeLayout. inflate builds the
 * tree without a parent, and bind checks for the btn_oke container and the title text view before
 * wrapping the root. A missing child ends in a NullPointerException carrying that child's resource
 * name.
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

public final class DialogConfirmLockScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogConfirmLockScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnOke, @NonNull TextView dialogAutoCleanTitleDialog) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_confirm_lock_screen, null, false));
  }

  @NonNull
  public static DialogConfirmLockScreenBinding bind(@NonNull View rootView) {
    int id;
    // btn_oke is checked first, so if both children are absent the error names btn_oke.
    missingId: {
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

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogConfirmLockScreenBinding((RelativeLayout) rootView, btnOke,
          dialogAutoCleanTitleDialog);
    }
    // Only reachable by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
