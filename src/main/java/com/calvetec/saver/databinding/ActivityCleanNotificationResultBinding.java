/*
 * Exposes the spacers, the content layout and the included toolbar binding of the notification
 * cleaning result screen, built from activity_clean_notification_result. inflate creates a new
 * view tree, and bind wraps an existing one inflated from that layout.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityCleanNotificationResultBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final View topSpacer;

  /**
   * Arguments must follow this order in the subclass call; bottomSpacer and topSpacer are both
   * plain Views, and four TextView arguments sit together, so same-typed swaps would go unnoticed.
   */
  public ActivityCleanNotificationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSpacer, LottieAnimationView checkmarkAnimation,
      LayoutToolbarBinding toolbar, ConstraintLayout contentLayout, TextView subtitleText,
      ImageView titleIcon, View topSpacer, TextView titleText, TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpacer = bottomSpacer;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.topSpacer = topSpacer;
  }

  @NonNull
  public static ActivityCleanNotificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with a null parent and attachToParent false, and the caller
    // adds it.
    return ViewDataBinding.<ActivityCleanNotificationResultBinding>inflateInternal(inflater, R.layout.activity_clean_notification_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCleanNotificationResultBinding bind(@NonNull View view) {
    // The layout id in the lookup must match the view's layout, or the cast fails.
    return (ActivityCleanNotificationResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_clean_notification_result);
  }
}
