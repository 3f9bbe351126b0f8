/*
 * Connects the compression dialog layout to typed view references. inflate builds the view tree
 * from the layout resource and hands it to bind. bind looks up each required child by resource ID
 * and wraps the root in a binding object. The lookups run one after another inside a labeled
 * block, and the first ID that finds nothing skips the rest and ends in an exception naming that
 * ID. The root must be a ConstraintLayout, because bind casts it to that type twice.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

/**
 * Holds the inflated root view, and getRoot hands back exactly this reference, so whoever displays
 * the dialog works on the same view object.
 */
public final class DialogCompressionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind calls this only after every child lookup has returned non-null, and it passes the same
   * object as both rootView and rootLayout.
   */
  public DialogCompressionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout compressChooseLevel, @NonNull LinearLayout compressImageApply,
      @NonNull LinearLayout compressImageCancel, @NonNull ImageView compressImageHight,
      @NonNull ImageView compressImageMedium, @NonNull ImageView compressImageVeryHight,
      @NonNull ImageView compressImagelow, @NonNull LinearLayout compressLevelHight,
      @NonNull LinearLayout compressLevelLow, @NonNull LinearLayout compressLevelMedium,
      @NonNull LinearLayout compressLevelVeryHight, @NonNull TextView dialogCompressImageDesc,
      @NonNull LinearLayout dialogCompressImageLayoutLevel,
      @NonNull TextView dialogCompressImageTitle,
      @NonNull TextView dialogCompressImageTitleLevel, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompressionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the tree is not added to any view group and no
    // parent layout parameters are applied, so the caller decides where the root goes.
    return bind(inflater.inflate(R.layout.dialog_compression_dialog, null, false));
  }

  @NonNull
  public static DialogCompressionDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // The block ends in a return, so control only reaches the code after it through one of the
    // breaks.
    missingId: {
      id = R.id.compress_choose_level;
      // The lookup order is fixed here: if both compress_choose_level and compress_ImageApply are
      // absent, only compress_choose_level is reported, because the first break stops the search.
      RelativeLayout compressChooseLevel = ViewBindings.findChildViewById(rootView, id);
      if (compressChooseLevel == null) {
        break missingId;
      }

      id = R.id.compress_ImageApply;
      LinearLayout compressImageApply = ViewBindings.findChildViewById(rootView, id);
      if (compressImageApply == null) {
        break missingId;
      }

      id = R.id.compress_ImageCancel;
      LinearLayout compressImageCancel = ViewBindings.findChildViewById(rootView, id);
      if (compressImageCancel == null) {
        break missingId;
      }

      id = R.id.compress_ImageHight;
      ImageView compressImageHight = ViewBindings.findChildViewById(rootView, id);
      if (compressImageHight == null) {
        break missingId;
      }

      id = R.id.compress_ImageMedium;
      ImageView compressImageMedium = ViewBindings.findChildViewById(rootView, id);
      if (compressImageMedium == null) {
        break missingId;
      }

      id = R.id.compress_ImageVeryHight;
      ImageView compressImageVeryHight = ViewBindings.findChildViewById(rootView, id);
      if (compressImageVeryHight == null) {
        break missingId;
      }

      id = R.id.compress_Imagelow;
      ImageView compressImagelow = ViewBindings.findChildViewById(rootView, id);
      if (compressImagelow == null) {
        break missingId;
      }

      id = R.id.compress_levelHight;
      LinearLayout compressLevelHight = ViewBindings.findChildViewById(rootView, id);
      if (compressLevelHight == null) {
        break missingId;
      }

      id = R.id.compress_levelLow;
      LinearLayout compressLevelLow = ViewBindings.findChildViewById(rootView, id);
      if (compressLevelLow == null) {
        break missingId;
      }

      id = R.id.compress_levelMedium;
      LinearLayout compressLevelMedium = ViewBindings.findChildViewById(rootView, id);
      if (compressLevelMedium == null) {
        break missingId;
      }

      id = R.id.compress_levelVeryHight;
      LinearLayout compressLevelVeryHight = ViewBindings.findChildViewById(rootView, id);
      if (compressLevelVeryHight == null) {
        break missingId;
      }

      id = R.id.dialogCompressImage_desc;
      TextView dialogCompressImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogCompressImageDesc == null) {
        break missingId;
      }

      id = R.id.dialogCompressImage_layoutLevel;
      LinearLayout dialogCompressImageLayoutLevel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCompressImageLayoutLevel == null) {
        break missingId;
      }

      id = R.id.dialogCompressImage_title;
      TextView dialogCompressImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCompressImageTitle == null) {
        break missingId;
      }

      id = R.id.dialogCompressImage_titleLevel;
      TextView dialogCompressImageTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCompressImageTitleLevel == null) {
        break missingId;
      }

      // This is the same object as rootView, cast again for the rootLayout parameter, and the cast
      // throws ClassCastException if the inflated root is some other view type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogCompressionDialogBinding((ConstraintLayout) rootView, compressChooseLevel,
          compressImageApply, compressImageCancel, compressImageHight, compressImageMedium,
          compressImageVeryHight, compressImagelow, compressLevelHight, compressLevelLow,
          compressLevelMedium, compressLevelVeryHight, dialogCompressImageDesc,
          dialogCompressImageLayoutLevel, dialogCompressImageTitle, dialogCompressImageTitleLevel,
          rootLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // compress_ImageApply is reported by name rather than as a bare integer; it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
