/*
 * Binds layout_animation_clean_noti, which is rooted at a ConstraintLayout. bind looks up four
 * children, passes the root itself as layoutAnimationCleanNoti, and throws naming the first
 * missing id. Only the root is stored as a field.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public final class LayoutAnimationCleanNotiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * layoutAnimationCleanNoti is the same object as rootView, since bind passes the root twice.
   */
  public LayoutAnimationCleanNotiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView cleanNotifyCleanTrash,
      @NonNull ConstraintLayout phoneBoostKillLlAnmationStartScan,
      @NonNull ConstraintLayout layoutAnimationCleanNoti,
      @NonNull RelativeLayout phoneBoostKillLlProgress,
      @NonNull TextView phoneBoostKillTvContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimationCleanNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_animation_clean_noti, null, false));
  }

  @NonNull
  public static LayoutAnimationCleanNotiBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cleanNotify_cleanTrash;
      LottieAnimationView cleanNotifyCleanTrash = ViewBindings.findChildViewById(rootView, id);
      if (cleanNotifyCleanTrash == null) {
        break missingId;
      }

      id = R.id.phoneBoostKill_ll_anmation_startScan;
      ConstraintLayout phoneBoostKillLlAnmationStartScan = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostKillLlAnmationStartScan == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup because findChildViewById searches only
      // below rootView. This cast runs after two lookups, so a wrong root type raises
      // ClassCastException only once those two ids have been found.
      ConstraintLayout layoutAnimationCleanNoti = (ConstraintLayout) rootView;

      id = R.id.phoneBoostKill_ll_progress;
      RelativeLayout phoneBoostKillLlProgress = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostKillLlProgress == null) {
        break missingId;
      }

      id = R.id.phoneBoostKill_tv_content;
      TextView phoneBoostKillTvContent = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostKillTvContent == null) {
        break missingId;
      }

      // The first and fourth arguments are the same ConstraintLayout object.
      return new LayoutAnimationCleanNotiBinding((ConstraintLayout) rootView, cleanNotifyCleanTrash,
          phoneBoostKillLlAnmationStartScan, layoutAnimationCleanNoti, phoneBoostKillLlProgress,
          phoneBoostKillTvContent);
    }
    // id still holds the last lookup assigned, which is the missing one; the cast above never
    // changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
