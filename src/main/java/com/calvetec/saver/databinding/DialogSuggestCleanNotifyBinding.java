/*
 * Wraps the root of a dialog layout after confirming that six required child views are present.
 * inflate builds the view tree with no parent and passes it to bind. bind looks up each child by
 * id in a fixed order and either returns a binding or throws, naming the first id it could not
 * find. getRoot returns the same root instance the binding was constructed with, so every caller
 * of getRoot sees one shared view tree.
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

public final class DialogSuggestCleanNotifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Callers are expected to pass views that bind has already found under the given root. Only the
   * root is kept, and getRoot hands it back.
   */
  public DialogSuggestCleanNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogSuggestCleanNotifyContentView,
      @NonNull ConstraintLayout dialogSuggestCleanNotifyLayoutDes1,
      @NonNull TextView dialogSuggestCleanNotifyTvDes,
      @NonNull TextView dialogSuggestCleanNotifyTvSubmit,
      @NonNull TextView dialogSuggestCleanNotifyTvTitle,
      @NonNull TextView dialogSuggestCleanNotifyTvTitlexx) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestCleanNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false gives a root that is not attached to anything
    // and gets no layout params from a container, so the caller must add it somewhere itself, such
    // as a dialog's content.
    return bind(inflater.inflate(R.layout.dialog_suggest_clean_notify, null, false));
  }

  @NonNull
  public static DialogSuggestCleanNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a break leaves this block, id still holds
    // the one that failed. The code after the block turns that id into a readable name; the
    // lookups stop at the first missing view.
    missingId: {
      id = R.id.dialogSuggestCleanNotify_contentView;
      ConstraintLayout dialogSuggestCleanNotifyContentView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuggestCleanNotifyContentView == null) {
        break missingId;
      }

      id = R.id.dialogSuggestCleanNotify_layoutDes1;
      ConstraintLayout dialogSuggestCleanNotifyLayoutDes1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuggestCleanNotifyLayoutDes1 == null) {
        break missingId;
      }

      id = R.id.dialogSuggestCleanNotify_tvDes;
      TextView dialogSuggestCleanNotifyTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuggestCleanNotifyTvDes == null) {
        break missingId;
      }

      id = R.id.dialogSuggestCleanNotify_tv_submit;
      TextView dialogSuggestCleanNotifyTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuggestCleanNotifyTvSubmit == null) {
        break missingId;
      }

      id = R.id.dialogSuggestCleanNotify_tvTitle;
      TextView dialogSuggestCleanNotifyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuggestCleanNotifyTvTitle == null) {
        break missingId;
      }

      id = R.id.dialogSuggestCleanNotify_tvTitlexx;
      TextView dialogSuggestCleanNotifyTvTitlexx = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuggestCleanNotifyTvTitlexx == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type fails here with a ClassCastException rather than with the missing-id error.
      return new DialogSuggestCleanNotifyBinding((ConstraintLayout) rootView,
          dialogSuggestCleanNotifyContentView, dialogSuggestCleanNotifyLayoutDes1,
          dialogSuggestCleanNotifyTvDes, dialogSuggestCleanNotifyTvSubmit,
          dialogSuggestCleanNotifyTvTitle, dialogSuggestCleanNotifyTvTitlexx);
    }
    // Reached only through a break. getResourceName converts the numeric id of the first absent
    // view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
