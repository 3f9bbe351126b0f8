/*
 * Binds the rate-app dialog layout: a ConstraintLayout root with an inner ConstraintLayout, a
 * close ImageView, a RatingBar and three TextViews. inflate builds the tree with no parent and
 * delegates to bind. bind checks the six ids in a fixed order, then returns the binding or throws
 * naming the first one it could not find.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogRateContentView, @NonNull ImageView dialogRateImgExit,
      @NonNull RatingBar dialogRateRating, @NonNull TextView dialogRateTvDes,
      @NonNull TextView dialogRateTvSubmit, @NonNull TextView dialogRateTvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached; the caller must place getRoot() into a container or dialog window.
    return bind(inflater.inflate(R.layout.dialog_rate_app, null, false));
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path knows which view was missing.
    int id;
    missingId: {
      // The inner content ConstraintLayout is checked first; if it is absent, none of the other
      // five lookups run.
      id = R.id.dialogRate_contentView;
      ConstraintLayout dialogRateContentView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateContentView == null) {
        break missingId;
      }

      id = R.id.dialogRate_imgExit;
      ImageView dialogRateImgExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateImgExit == null) {
        break missingId;
      }

      // Assigned as RatingBar, so a view with this id of another type throws ClassCastException
      // instead of being reported as missing.
      id = R.id.dialogRate_rating;
      RatingBar dialogRateRating = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateRating == null) {
        break missingId;
      }

      id = R.id.dialogRate_tvDes;
      TextView dialogRateTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateTvDes == null) {
        break missingId;
      }

      id = R.id.dialogRate_tv_submit;
      TextView dialogRateTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateTvSubmit == null) {
        break missingId;
      }

      id = R.id.dialogRate_tvTitle;
      TextView dialogRateTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateTvTitle == null) {
        break missingId;
      }

      // Returned only when all six views were found. The cast requires the root to be a
      // ConstraintLayout.
      return new DialogRateAppBinding((ConstraintLayout) rootView, dialogRateContentView,
          dialogRateImgExit, dialogRateRating, dialogRateTvDes, dialogRateTvSubmit, dialogRateTvTitle);
    }
    // Resolves the failing id, for example dialogRate_tv_submit, to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
