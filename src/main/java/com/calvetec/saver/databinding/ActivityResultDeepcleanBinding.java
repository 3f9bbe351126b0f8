/*
 * Declares typed fields for the views of the activity_result_deepclean layout, with toolbar and
 * suggestInclude held as nested bindings. inflate and bind go through the data-binding library
 * with its default component and cast the instance it builds to this type. The constructor passes
 * the component, root and observed-field count to ViewDataBinding and stores thirteen of its
 * arguments, several under new names.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivityResultDeepcleanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ImageView animDone;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout textBackgroundAfter;

  @NonNull
  public final LinearLayout describeApp;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView status1;

  @NonNull
  public final View nativeBanner;

  @NonNull
  public final ImageView optimizedIcon;

  @NonNull
  public final LinearLayout textBackground;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ItemSuggestOptimizeDeepBinding suggestInclude;

  public ActivityResultDeepcleanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding toolbar, View nativeBanner,
      ImageView animDone, ConstraintLayout animateload,
      ConstraintLayout root, LinearLayout clBanner, ItemSuggestOptimizeDeepBinding suggestInclude,
      ImageView imvOptimized, LinearLayout llBgText, ConstraintLayout llBgTextAfter,
      LinearLayout lnDescribeApp, TextView tvDes, TextView tvDes1, TextView tvStatus1,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field names differ from parameter names. root becomes bannerLayout, clBanner becomes
    // headerLayout, llBgText becomes textBackground, llBgTextAfter becomes textBackgroundAfter,
    // lnDescribeApp becomes describeApp and imvOptimized becomes optimizedIcon. tvDes, tvDes1 and
    // tvStatus1 become description, description1 and status1. animateload and tvTitle are not
    // kept.
    this.bannerLayout = root;
    this.animDone = animDone;
    this.headerLayout = clBanner;
    this.textBackgroundAfter = llBgTextAfter;
    this.describeApp = lnDescribeApp;
    this.description = tvDes;
    this.description1 = tvDes1;
    this.status1 = tvStatus1;
    this.nativeBanner = nativeBanner;
    this.optimizedIcon = imvOptimized;
    this.textBackground = llBgText;
    this.toolbar = toolbar;
    this.suggestInclude = suggestInclude;
  }

  @NonNull
  public static ActivityResultDeepcleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Built with no parent and not attached, so the caller must add the returned root itself.
    return (ActivityResultDeepcleanBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_result_deepclean, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResultDeepcleanBinding bind(@NonNull View view) {
    return (ActivityResultDeepcleanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_result_deepclean);
  }
}
