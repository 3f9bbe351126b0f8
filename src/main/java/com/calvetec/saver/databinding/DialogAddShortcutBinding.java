/*
 * View binding for dialog_add_shortcut. bind requires a RecyclerView and three text views, looking
 * them up in a fixed order, and throws on the first one it cannot find. inflate inflates the
 * layout detached and passes it to bind. Only the ConstraintLayout root is kept.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogAddShortcutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public DialogAddShortcutBinding(ConstraintLayout rootView,
      RecyclerView dialogAddShortcutRcv, TextView dialogAddShortcutTvCancel,
      TextView dialogAddShortcutTvDes, TextView dialogAddShortcutTvTitle) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogAddShortcutBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the caller attaches the root itself, for example as a dialog's
    // content.
    return bind(inflater.inflate(R.layout.dialog_add_shortcut, null, false));
  }

  public static DialogAddShortcutBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so leaving this block early always identifies the view
    // that was not found.
    missingId: {
      id = R.id.dialogAddShortcut_rcv;
      RecyclerView dialogAddShortcutRcv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddShortcutRcv == null) {
        break missingId;
      }

      id = R.id.dialogAddShortcut_tvCancel;
      TextView dialogAddShortcutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddShortcutTvCancel == null) {
        break missingId;
      }

      id = R.id.dialogAddShortcut_tvDes;
      TextView dialogAddShortcutTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddShortcutTvDes == null) {
        break missingId;
      }

      id = R.id.dialogAddShortcut_tvTitle;
      TextView dialogAddShortcutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddShortcutTvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogAddShortcutBinding((ConstraintLayout) rootView, dialogAddShortcutRcv,
          dialogAddShortcutTvCancel, dialogAddShortcutTvDes, dialogAddShortcutTvTitle);
    }
    // Reached only by a break. If both dialogAddShortcut_tvCancel and dialogAddShortcut_tvTitle
    // are missing, the message names tvCancel, because it is checked earlier. The name comes from
    // getResourceName, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
