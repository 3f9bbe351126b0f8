/*
 * Plain view binding for the gesture-lock screen. It checks five children by id in a fixed order:
 * the header, the toolbar include, the banner, the pattern view and the tip. The first one missing
 * stops the search and throws with its resource name. On success the instance keeps the root and
 * the native banner for callers. inflate creates the layout with no parent and passes it through
 * the same bind.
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

import com.calvetec.saver.controller.lock.widget.ViewLockPattern;
import com.huawei.jncell.jndcgj.R;

public final class ActivityLockGestureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View createLockNativeBanner;

  /**
   * All required views are passed in, but only the root and the banner are stored in fields.
   */
  public ActivityLockGestureBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actListAppVirutHeader, @NonNull LayoutToolbarBinding actLockGesture,
      @NonNull View createLockNativeBanner, @NonNull ViewLockPattern lockPatternView,
      @NonNull TextView lockTip) {
    this.rootView = rootView;
    this.createLockNativeBanner = createLockNativeBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through bind, so a freshly inflated layout is checked exactly like one supplied by a
    // caller.
    return bind(inflater.inflate(R.layout.activity_lock_gesture, null, false));
  }

  @NonNull
  public static ActivityLockGestureBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the code after it can name the id that failed.
    int id;
    missingId: {
      id = R.id.actListAppvirut_header;
      RelativeLayout actListAppvirutHeader = ViewBindings.findChildViewById(rootView, id);
      if (actListAppvirutHeader == null) {
        break missingId;
      }

      id = R.id.act_lockGesture;
      View actLockGesture = ViewBindings.findChildViewById(rootView, id);
      if (actLockGesture == null) {
        break missingId;
      }
      // The include is located as a plain view first and then wrapped in its own toolbar binding.
      LayoutToolbarBinding binding_actLockGesture = LayoutToolbarBinding.bind(actLockGesture);

      id = R.id.createLock_nativeBanner;
      View createLockNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (createLockNativeBanner == null) {
        break missingId;
      }

      id = R.id.lock_pattern_view;
      ViewLockPattern lockPatternView = ViewBindings.findChildViewById(rootView, id);
      if (lockPatternView == null) {
        break missingId;
      }

      id = R.id.lock_tip;
      TextView lockTip = ViewBindings.findChildViewById(rootView, id);
      if (lockTip == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; a different root type throws
      // ClassCastException.
      return new ActivityLockGestureBinding((LinearLayout) rootView, actListAppvirutHeader,
          binding_actLockGesture, createLockNativeBanner, lockPatternView, lockTip);
    }
    // Only reachable through break missingId. For example, a missing tip view reports the lock_tip
    // resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
