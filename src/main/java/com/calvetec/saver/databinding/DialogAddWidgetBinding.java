/*
 * Binds the dialog_add_widget layout to a ConstraintLayout root. inflate builds the view tree with
 * no parent and passes it to bind. bind checks that four required children exist, in a fixed
 * order, and throws on the first one that is absent. Only the root is kept as a field, and getRoot
 * returns it.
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

public final class DialogAddWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogAddWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogAddWidgetContentView, @NonNull TextView dialogAddWidgetTvDes,
      @NonNull TextView dialogAddWidgetTvSubmit, @NonNull TextView dialogAddWidgetTvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root unattached. The caller must
    // add it to a window or container itself.
    return bind(inflater.inflate(R.layout.dialog_add_widget, null, false));
  }

  @NonNull
  public static DialogAddWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the single throw site. The
    // variable id still holds the resource ID that was not found.
    missingId: {
      id = R.id.dialogAddWidget_contentView;
      ConstraintLayout dialogAddWidgetContentView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddWidgetContentView == null) {
        break missingId;
      }

      id = R.id.dialogAddWidget_tvDes;
      TextView dialogAddWidgetTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddWidgetTvDes == null) {
        break missingId;
      }

      id = R.id.dialogAddWidget_tv_submit;
      TextView dialogAddWidgetTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddWidgetTvSubmit == null) {
        break missingId;
      }

      id = R.id.dialogAddWidget_tvTitle;
      TextView dialogAddWidgetTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddWidgetTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here rather than failing later.
      return new DialogAddWidgetBinding((ConstraintLayout) rootView, dialogAddWidgetContentView,
          dialogAddWidgetTvDes, dialogAddWidgetTvSubmit, dialogAddWidgetTvTitle);
    }
    // getResourceName turns the numeric ID into its resource name. If the first lookup fails, for
    // example, the message names dialogAddWidget_contentView instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
