/*
 * Binds the main lock screen layout, which has a RelativeLayout root. It also binds an included
 * toolbar through LayoutToolbarBinding. bind checks each required child by ID in a fixed order,
 * and the first one missing stops it with an exception. The instance keeps the root and the native
 * banner view; getRoot returns the root.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.huawei.jncell.jndcgj.R;

public final class ActivityLockMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class placed under lockMain_nativeBanner is accepted. Apart
   * from the root, this is the only child the instance keeps.
   */
  @NonNull
  public final View lockMainNativeBanner;

  public ActivityLockMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actListAppvirutHeader,
      @NonNull LottieAnimationView actLockGoogleProgress,
      @NonNull LayoutToolbarBinding actLockUpMainHeader, @NonNull TextView editSearch,
      @NonNull View lockMainNativeBanner, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager, @NonNull RelativeLayout viewProgress) {
    this.rootView = rootView;
    this.lockMainNativeBanner = lockMainNativeBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so the caller adds it to its window
    // or container.
    return bind(inflater.inflate(R.layout.activity_lock_main, null, false));
  }

  @NonNull
  public static ActivityLockMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so a break always reports the view that failed. For
    // example, if tab_layout is missing, the message names tab_layout, not view_pager.
    int id;
    missingId: {
      id = R.id.actListAppvirut_header;
      RelativeLayout actListAppvirutHeader = ViewBindings.findChildViewById(rootView, id);
      if (actListAppvirutHeader == null) {
        break missingId;
      }

      id = R.id.actLock_google_progress;
      LottieAnimationView actLockGoogleProgress = ViewBindings.findChildViewById(rootView, id);
      if (actLockGoogleProgress == null) {
        break missingId;
      }

      id = R.id.act_lockUpMainHeader;
      // The included toolbar is found first as a plain View, so the null check covers the
      // include's root before its own children are bound.
      View actLockUpMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (actLockUpMainHeader == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind runs its own checks on the toolbar's children, so a problem
      // inside the toolbar surfaces from that call, not from this block.
      LayoutToolbarBinding binding_actLockUpMainHeader = LayoutToolbarBinding.bind(actLockUpMainHeader);

      id = R.id.edit_search;
      TextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.lockMain_nativeBanner;
      View lockMainNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (lockMainNativeBanner == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_progress;
      RelativeLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, even
      // though every child lookup has passed.
      return new ActivityLockMainBinding((RelativeLayout) rootView, actListAppvirutHeader,
          actLockGoogleProgress, binding_actLockUpMainHeader, editSearch, lockMainNativeBanner,
          tabLayout, viewPager, viewProgress);
    }
    // The numeric ID is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
