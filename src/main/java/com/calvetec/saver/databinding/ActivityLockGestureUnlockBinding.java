/*
 * Binds the gesture-unlock screen's layout to typed child views. inflate builds the view tree with
 * no parent and hands the root to bind. bind looks up each required child by ID in a fixed order
 * and stops at the first one it cannot find. Only the root ConstraintLayout is kept on the
 * instance, and getRoot returns it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.controller.lock.widget.ViewLockPattern;
import com.huawei.jncell.jndcgj.R;

public final class ActivityLockGestureUnlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityLockGestureUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView act_lockForget, @NonNull TextView appLabel, @NonNull ImageView appLogo,
      @NonNull ImageView bgLayout, @NonNull TextView unlockFailTip, @NonNull ImageView unlockIcon,
      @NonNull ConstraintLayout unlockLayout, @NonNull ViewLockPattern unlockLockView,
      @NonNull TextView unlockText) {
    // The root is the only view this instance holds; every other view passed in has already been
    // checked in bind and is then let go.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockGestureUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root unattached, so the caller
    // must add it to a window or container itself.
    return bind(inflater.inflate(R.layout.activity_lock_gesture_unlock, null, false));
  }

  @NonNull
  public static ActivityLockGestureUnlockBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view that was
    // absent. For example, if unlock_fail_tip is missing, the first four lookups pass and the
    // exception names unlock_fail_tip.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, landing on
    // the code that builds the error message.
    missingId: {
      id = R.id.act_lockForget;
      TextView act_lockForget = ViewBindings.findChildViewById(rootView, id);
      if (act_lockForget == null) {
        break missingId;
      }

      id = R.id.app_label;
      TextView appLabel = ViewBindings.findChildViewById(rootView, id);
      if (appLabel == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      ImageView bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.unlock_fail_tip;
      TextView unlockFailTip = ViewBindings.findChildViewById(rootView, id);
      if (unlockFailTip == null) {
        break missingId;
      }

      id = R.id.unlock_icon;
      ImageView unlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (unlockIcon == null) {
        break missingId;
      }

      // unlockLayout is the root cast directly rather than looked up, so it has no null check; a
      // root of any other type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout unlockLayout = (ConstraintLayout) rootView;

      id = R.id.unlock_lock_view;
      ViewLockPattern unlockLockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockLockView == null) {
        break missingId;
      }

      id = R.id.unlock_text;
      TextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      return new ActivityLockGestureUnlockBinding((ConstraintLayout) rootView, act_lockForget,
          appLabel, appLogo, bgLayout, unlockFailTip, unlockIcon, unlockLayout, unlockLockView,
          unlockText);
    }
    // getResourceName turns the numeric ID into a readable "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers see the same exception type
    // whichever child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
