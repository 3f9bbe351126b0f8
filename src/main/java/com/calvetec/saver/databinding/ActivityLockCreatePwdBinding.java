/*
 * Plain view binding for the create-pattern screen, without data-binding expressions or dirty
 * tracking. bind looks up each required child by id in a fixed order. On the first lookup that
 * fails, it leaves the labelled block and throws with that id's resource name. When every view is
 * found, it returns an instance holding the root and the native banner view. inflate is bind
 * applied to a freshly inflated layout with no parent.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.controller.lock.widget.ViewLockPattern;
import com.huawei.jncell.jndcgj.R;

public final class ActivityLockCreatePwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View createLockNativeBanner;

  /**
   * Receives every required view, but only the root and the banner are kept as fields for callers.
   */
  public ActivityLockCreatePwdBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actListAppVirutHeader, @NonNull LayoutToolbarBinding actLockDataApp,
      @NonNull Button btnReset, @NonNull View createLockNativeBanner,
      @NonNull ViewLockPattern lockPatternView, @NonNull TextView lockTip) {
    this.rootView = rootView;
    this.createLockNativeBanner = createLockNativeBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockCreatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and hands the new tree straight to bind, so the same missing-view
    // checks apply.
    return bind(inflater.inflate(R.layout.activity_lock_create_pwd, null, false));
  }

  @NonNull
  public static ActivityLockCreatePwdBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that the failure path after it still knows which lookup
    // failed.
    int id;
    // Any break leaves this block with id holding the lookup that failed; falling through to the
    // return is the only success path.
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
      // The toolbar include is found as a plain view and then wrapped in its own binding before
      // the next lookup.
      LayoutToolbarBinding binding_actLockDataApp = LayoutToolbarBinding.bind(actLockDataApp);

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLockCreatePwdBinding((LinearLayout) rootView, actListAppvirutHeader,
          binding_actLockDataApp, btnReset, createLockNativeBanner, lockPatternView, lockTip);
    }
    // Reached only by break missingId. getResourceName turns the numeric id into a readable name,
    // so a missing reset button reports the btn_reset id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
