/*
 * Plain view binding for the screen that confirms a gesture to unlock. bind checks seven children
 * by id in a fixed order and treats the root itself as the content layout. A missing child ends
 * the search and throws with that id's resource name. The instance keeps the root and the
 * guest-lock banner. inflate builds the layout with no parent and runs the same bind.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.controller.lock.widget.ViewLockPattern;
import com.huawei.jncell.jndcgj.R;

public final class ActivityLockGestureSelfUnlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View guestLockNativeBanner;

  /**
   * Takes the header, toolbar, back and reset controls, banner, tip, header label, content layout
   * and unlock pattern, but stores only the root and the banner.
   */
  public ActivityLockGestureSelfUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actListAppVirutHeader, @NonNull LayoutToolbarBinding actLockDataApp,
      @NonNull ImageView btnBack, @NonNull TextView btnReset, @NonNull View guestLockNativeBanner,
      @NonNull TextView lockTip, @NonNull TextView tvHeaderBack, @NonNull LinearLayout contentLayout,
      @NonNull ViewLockPattern unlockLockView) {
    this.rootView = rootView;
    this.guestLockNativeBanner = guestLockNativeBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockGestureSelfUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, then validates the tree through bind.
    return bind(inflater.inflate(R.layout.activity_lock_gesture_self_unlock, null, false));
  }

  @NonNull
  public static ActivityLockGestureSelfUnlockBinding bind(@NonNull View rootView) {
    // Declared before the block so that the thrown message can name the lookup that failed.
    int id;
    missingId: {
      id = R.id.actListAppvirut_header;
      RelativeLayout actListAppvirutHeader = ViewBindings.findChildViewById(rootView, id);
      if (actListAppvirutHeader == null) {
        break missingId;
      }

      id = R.id.act_lockDataApp;
      View actLockDataApp = ViewBindings.findChildViewById(rootView, id);
      if (actLockDataApp == null) {
        break missingId;
      }
      // The toolbar include is found as a plain view and then wrapped in its own binding.
      LayoutToolbarBinding binding_actLockDataApp = LayoutToolbarBinding.bind(actLockDataApp);

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.guestLock_nativeBanner;
      View guestLockNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (guestLockNativeBanner == null) {
        break missingId;
      }

      id = R.id.lock_tip;
      TextView lockTip = ViewBindings.findChildViewById(rootView, id);
      if (lockTip == null) {
        break missingId;
      }

      id = R.id.tvHeaderBack;
      TextView tvHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBack == null) {
        break missingId;
      }

      // The content layout is the root itself, so this step cannot fail, and id keeps the
      // tvHeaderBack value until the next lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The unlock pattern is checked last, after the content layout, so it is the final view that
      // can trigger the throw.
      id = R.id.unlock_lock_view;
      ViewLockPattern unlockLockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockLockView == null) {
        break missingId;
      }

      // contentLayout fills both the root and the content-layout parameters, because the two are
      // the same LinearLayout.
      return new ActivityLockGestureSelfUnlockBinding(contentLayout, actListAppvirutHeader,
          binding_actLockDataApp, btnBack, btnReset, guestLockNativeBanner, lockTip,
          tvHeaderBack, contentLayout, unlockLockView);
    }
    // Reached only by break missingId. For example, a missing back button reports the btn_back
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
