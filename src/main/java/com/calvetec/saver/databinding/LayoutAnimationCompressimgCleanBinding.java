/*
 * Binds layout_animation_compressimg_clean, which is rooted at a ConstraintLayout. bind checks ten
 * children in a fixed order: image views, two LottieAnimationViews, text views, two nested
 * ConstraintLayouts and a LinearLayout. It throws naming the first id it cannot find, and
 * otherwise builds the binding. Only the root is kept as a field, so the children are reached by
 * searching from getRoot().
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutAnimationCompressimgCleanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Ten child views are accepted and none is stored. The argument order must match bind's call,
   * where the two LottieAnimationViews, three TextViews or two ConstraintLayouts could be swapped
   * without a compile error.
   */
  public LayoutAnimationCompressimgCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAnim, @NonNull LottieAnimationView junkCleanAvCleanFileDone,
      @NonNull LottieAnimationView junkCleanAvCleanFileStart,
      @NonNull TextView junkCleanNoticeLoad, @NonNull RoundedImageView junkCleanRemove,
      @NonNull TextView junkCleanRollingMemory, @NonNull ConstraintLayout layoutAnimFrameMain,
      @NonNull ConstraintLayout layoutAnimFrameSecond, @NonNull TextView layoutDesAnimJunkFile,
      @NonNull LinearLayout resultScreenAnimDoneJunkFile) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimationCompressimgCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent and attachToRoot false; the caller attaches getRoot()
    // itself.
    return bind(inflater.inflate(R.layout.layout_animation_compressimg_clean, null, false));
  }

  @NonNull
  public static LayoutAnimationCompressimgCleanBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Each lookup sets id first, so a break leaves it naming the failed view; for example, without
    // layoutAnim_frameSecond seven lookups pass, the eighth breaks, and the message names that id.
    missingId: {
      id = R.id.image_anim;
      ImageView imageAnim = ViewBindings.findChildViewById(rootView, id);
      if (imageAnim == null) {
        break missingId;
      }

      id = R.id.junkClean_avCleanFileDone;
      LottieAnimationView junkCleanAvCleanFileDone = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanAvCleanFileDone == null) {
        break missingId;
      }

      id = R.id.junkClean_av_clean_file_start;
      LottieAnimationView junkCleanAvCleanFileStart = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanAvCleanFileStart == null) {
        break missingId;
      }

      id = R.id.junkClean_noticeLoad;
      TextView junkCleanNoticeLoad = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanNoticeLoad == null) {
        break missingId;
      }

      id = R.id.junkClean_Remove;
      RoundedImageView junkCleanRemove = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanRemove == null) {
        break missingId;
      }

      id = R.id.junkClean_rollingMemory;
      TextView junkCleanRollingMemory = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanRollingMemory == null) {
        break missingId;
      }

      id = R.id.layoutAnim_frameMain;
      // The nested ConstraintLayouts are found by id below the root; the search never matches
      // rootView itself.
      ConstraintLayout layoutAnimFrameMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimFrameMain == null) {
        break missingId;
      }

      id = R.id.layoutAnim_frameSecond;
      ConstraintLayout layoutAnimFrameSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimFrameSecond == null) {
        break missingId;
      }

      id = R.id.layout_desAnimJunkFile;
      TextView layoutDesAnimJunkFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesAnimJunkFile == null) {
        break missingId;
      }

      id = R.id.resultScreen_AnimDoneJunkFile;
      LinearLayout resultScreenAnimDoneJunkFile = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenAnimDoneJunkFile == null) {
        break missingId;
      }

      // Reached only when all ten children exist; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new LayoutAnimationCompressimgCleanBinding((ConstraintLayout) rootView, imageAnim,
          junkCleanAvCleanFileDone, junkCleanAvCleanFileStart, junkCleanNoticeLoad, junkCleanRemove,
          junkCleanRollingMemory, layoutAnimFrameMain, layoutAnimFrameSecond, layoutDesAnimJunkFile,
          resultScreenAnimDoneJunkFile);
    }
    // getResourceName turns the numeric id left by the break into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of these ids fails here at bind time rather than later through a null
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
