/*
 * Abstract data-binding holder for activity_widget, a screen with large, medium and small
 * sections, each with an add button, plus ad views, a header and a suggestion dialog area. The
 * constructor receives every mapped view, but only nine of them become public fields. The static
 * factories inflate or bind the layout through ViewDataBinding with the default component, which
 * returns the concrete subclass.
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

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView addLargeButton;

  @NonNull
  public final TextView addMediumButton;

  @NonNull
  public final TextView addSmallButton;

  /**
   * Typed as plain View, so callers must cast it to reach any more specific API; nativeAdsView is
   * typed the same way.
   */
  @NonNull
  public final View adsBanner;

  @NonNull
  public final ImageView dialogQuestionImage;

  @NonNull
  public final ConstraintLayout dialogSuggestLayout;

  @NonNull
  public final BaseHeaderView headerView;

  @NonNull
  public final View nativeAdsView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments follow the order in which the concrete subclass passes its slots. The section
   * layouts, titles and description text are received here but are reachable only through the view
   * tree, not through fields.
   */
  public ActivityWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addLargeButton, TextView addMediumButton, TextView addSmallButton, View adsBanner,
      ImageView dialogQuestionImage, ImageView dialogQuestionTopImage,
      ConstraintLayout dialogSuggestLayout, BaseHeaderView headerView,
      ConstraintLayout largeLayout, ConstraintLayout mediumLayout, View nativeAdsView,
      ConstraintLayout smallLayout, TextView tvDes, TextView tvLargeTitle, TextView tvMediumTitle,
      TextView tvSmallTitle, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLargeButton = addLargeButton;
    this.addMediumButton = addMediumButton;
    this.addSmallButton = addSmallButton;
    this.adsBanner = adsBanner;
    this.dialogQuestionImage = dialogQuestionImage;
    this.dialogSuggestLayout = dialogSuggestLayout;
    this.headerView = headerView;
    this.nativeAdsView = nativeAdsView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the caller must attach the root.
    return (ActivityWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_widget, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWidgetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return (ActivityWidgetBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_widget);
  }
}
