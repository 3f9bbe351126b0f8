/*
 * Gives typed access to the notification cleaning screen's layout: the scan view, the ad areas,
 * the header, the empty-state layout, the notification RecyclerView, the total count text and the
 * action button. Unlike the neighbouring screens, this layout has no included toolbar binding.
 * inflate creates a new tree from activity_clean_notification, and bind wraps one that was already
 * inflated from it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.calvetec.saver.base.widget.CleanNotiScanView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityCleanNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CleanNotiScanView cleanNotiScanView;

  @NonNull
  public final View adsBannerView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final BaseHeaderView headerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final View nativeAdsView;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final TextView totalCountText;

  /**
   * Positional order has to match the subclass call; adsBannerView and nativeAdsView are both
   * plain Views, and topLayout and btnActionContainer are both ConstraintLayouts, so swapping
   * same-typed arguments would compile but bind the wrong view.
   */
  public ActivityCleanNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CleanNotiScanView cleanNotiScanView, View adsBannerView,
      FrameLayout adContainer, TextView actionButton, ConstraintLayout btnActionContainer,
      BaseHeaderView headerView, LinearLayout emptyLayout, View nativeAdsView,
      RecyclerView notificationList, ConstraintLayout topLayout, TextView totalCountText,
      ImageView img_PhoneBooster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanNotiScanView = cleanNotiScanView;
    this.adsBannerView = adsBannerView;
    this.adContainer = adContainer;
    this.actionButton = actionButton;
    this.headerView = headerView;
    this.emptyLayout = emptyLayout;
    this.nativeAdsView = nativeAdsView;
    this.notificationList = notificationList;
    this.totalCountText = totalCountText;
  }

  @NonNull
  public static ActivityCleanNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToParent false leave the root detached for the caller to add.
    return ViewDataBinding.<ActivityCleanNotificationBinding>inflateInternal(inflater, R.layout.activity_clean_notification, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCleanNotificationBinding bind(@NonNull View view) {
    // The layout id in the lookup must match the view's real layout, or the cast to this type
    // fails.
    return (ActivityCleanNotificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_clean_notification);
  }
}
