/*
 * Declares the data-binding class for the empty duplicate-scan layout, exposing its toolbar
 * include, two banner views, a Lottie animation with its container, and a nested suggestion
 * binding. Its static inflate and bind go through ViewDataBinding with the default binding
 * component. The subclass created for the layout fills in the fields through the constructor.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityDupicateEmptyBinding extends ViewDataBinding {
  @NonNull
  public final View actDuplicateNativeBanner;

  @NonNull
  public final View mainDupEmptyAdsBanner;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final LottieAnimationView mainDupScanAnimation;

  @NonNull
  public final ConstraintLayout mainDupScanAnimationContainer;

  @NonNull
  public final ItemSuggestOptimizeDeepBinding scanFrameSuggestOptimize;

  /**
   * _localFieldCount is the number of observed local fields; ActivityDupicateEmptyBindingImpl
   * passes 1, for the included toolbar.
   */
  public ActivityDupicateEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actDuplicateNativeBanner, View mainDupEmptyAdsBanner, LayoutToolbarBinding toolbar,
      LottieAnimationView mainDupScanAnimation, ConstraintLayout mainDupScanAnimationContainer,
      LinearLayout resultScreenLnDescribeApp, TextView resultScreenTvDes,
      ItemSuggestOptimizeDeepBinding scanFrameSuggestOptimize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actDuplicateNativeBanner = actDuplicateNativeBanner;
    this.mainDupEmptyAdsBanner = mainDupEmptyAdsBanner;
    this.toolbar = toolbar;
    this.mainDupScanAnimation = mainDupScanAnimation;
    this.mainDupScanAnimationContainer = mainDupScanAnimationContainer;
    this.scanFrameSuggestOptimize = scanFrameSuggestOptimize;
  }

  @NonNull
  public static ActivityDupicateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and casts the result, which assumes the layout id maps to a
    // subclass of this type.
    return (ActivityDupicateEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dupicate_empty, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDupicateEmptyBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout instead of inflating one.
    return (ActivityDupicateEmptyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dupicate_empty);
  }
}
