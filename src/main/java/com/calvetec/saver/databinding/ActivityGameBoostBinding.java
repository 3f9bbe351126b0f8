/*
 * Holds typed references to the views of the game boost screen: an ads placeholder, a
 * hide-notification switch, app icon and RAM texts, a circular RAM indicator, a RecyclerView of
 * apps, an animation container and the included toolbar's binding. inflate builds
 * R.layout.activity_game_boost detached; bind wraps an existing tree. The concrete subclass fills
 * the fields through the constructor.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.base.widget.circularprogressindicator.CircularProgressIndicator;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityGameBoostBinding extends ViewDataBinding {
  /**
   * This is a plain View, so it is used for its size and position rather than as a specific widget
   * type.
   */
  @NonNull
  public final View adsBannerView;

  @NonNull
  public final SwitchCompat hideNotificationCheckBox;

  @NonNull
  public final ImageView appIconImage;

  /**
   * This field holds the toolbar layout's binding, not a view; reach its views through that
   * binding.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RelativeLayout animationLayout;

  /**
   * A project widget from the base widget package; its API is defined there, not by the platform.
   */
  @NonNull
  public final CircularProgressIndicator ramProgressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView createShortcutView;

  @NonNull
  public final TextView numberAppTextView;

  @NonNull
  public final TextView ramUsedTextView;

  /**
   * A plain View paired with the switch above rather than a checkbox widget.
   */
  @NonNull
  public final View checkboxView;

  /**
   * The subclass passes arguments in exactly this order. Several runs share a type (TextView,
   * ImageView), so swapping two would compile and wire the wrong view.
   */
  public ActivityGameBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adsBannerView, SwitchCompat hideNotificationCheckBox, ImageView appIconImage,
      ImageView rocketBoostImage, LayoutToolbarBinding includeToolbar,
      RelativeLayout animationLayout, CircularProgressIndicator ramProgressIndicator,
      RecyclerView recyclerView, TextView createShortcutView, TextView distubTextView,
      TextView numberAppTextView, TextView ramTextView, TextView ramPercentTextView,
      TextView ramUsedTextView, View checkboxView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBannerView = adsBannerView;
    this.hideNotificationCheckBox = hideNotificationCheckBox;
    this.appIconImage = appIconImage;
    this.includeToolbar = includeToolbar;
    this.animationLayout = animationLayout;
    this.ramProgressIndicator = ramProgressIndicator;
    this.recyclerView = recyclerView;
    this.createShortcutView = createShortcutView;
    this.numberAppTextView = numberAppTextView;
    this.ramUsedTextView = ramUsedTextView;
    this.checkboxView = checkboxView;
  }

  @NonNull
  public static ActivityGameBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and not attached, so the caller adds getRoot() to the screen.
    return ViewDataBinding.<ActivityGameBoostBinding>inflateInternal(inflater, R.layout.activity_game_boost, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGameBoostBinding bind(@NonNull View view) {
    // The layout id selects the binding class for the view before the result is cast.
    return (ActivityGameBoostBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_game_boost);
  }
}
