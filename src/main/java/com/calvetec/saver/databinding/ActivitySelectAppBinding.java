/*
 * Exposes the views of the app-selection layout as public final fields and builds instances either
 * from an already inflated view or by inflating activity_select_app. The constructor stores each
 * of the ten views it receives, in the order the subclass passes them, and forwards the component,
 * root and observed-field count to ViewDataBinding.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivitySelectAppBinding extends ViewDataBinding {
  public final View adsBannerView;

  public final Button addAppButton;

  public final LottieAnimationView googleProgress;

  /**
   * A binding object for the included toolbar, not a View.
   */
  public final LayoutToolbarBinding toolbarBinding;

  public final RecyclerView appRecyclerView;

  public final ConstraintLayout rootLayout;

  public final LinearLayout emptyAppLayout;

  public final RelativeLayout loadAppLayout;

  public final TextView otherAppsText;

  public final TextView contentText;

  /**
   * Argument order is fixed by the subclass call, e.g. rootLayout is the third view argument and
   * comes from slot 0 of the bindings array.
   */
  public ActivitySelectAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adsBannerView, Button addAppButton, ConstraintLayout rootLayout,
      LottieAnimationView googleProgress, LayoutToolbarBinding toolbarBinding,
      RelativeLayout loadAppLayout, LinearLayout emptyAppLayout,
      RecyclerView appRecyclerView, TextView otherAppsText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBannerView = adsBannerView;
    this.addAppButton = addAppButton;
    this.rootLayout = rootLayout;
    this.googleProgress = googleProgress;
    this.toolbarBinding = toolbarBinding;
    this.loadAppLayout = loadAppLayout;
    this.emptyAppLayout = emptyAppLayout;
    this.appRecyclerView = appRecyclerView;
    this.otherAppsText = otherAppsText;
    this.contentText = contentText;
  }

  /**
   * Uses the default component to bind a view already inflated from activity_select_app.
   */
  public static ActivitySelectAppBinding bind(View view) {
    return (ActivitySelectAppBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_select_app);
  }

  /**
   * No parent and attachToParent false, so the caller must attach the detached root itself.
   */
  public static ActivitySelectAppBinding inflate(LayoutInflater inflater) {
    return (ActivitySelectAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_app, null,
        false, DataBindingUtil.getDefaultComponent());
  }
}
