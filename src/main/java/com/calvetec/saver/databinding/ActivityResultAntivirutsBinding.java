/*
 * Declares typed fields for the views of the activity_result_antiviruts layout, including two
 * nested bindings: toolbar for an included toolbar layout and cleanInclude for a suggestion card.
 * inflate and bind get an instance through the data-binding library with its default component, so
 * the runtime class comes from the library's mapper and is cast to this type. The constructor
 * forwards the component, root and observed-field count to ViewDataBinding and keeps eleven of its
 * arguments.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityResultAntivirutsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animDone;

  @NonNull
  public final ItemSuggestOptimizePhoneBinding cleanInclude;

  @NonNull
  public final View nativeBanner;

  @NonNull
  public final Button suggestButton;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView dangerList;

  @NonNull
  public final TextView suggestDes;

  @NonNull
  public final CardView suggestFunction;

  @NonNull
  public final ImageView suggestIcon;

  @NonNull
  public final TextView suggestTitle;

  /**
   * Some arguments are stored under other names: tvDesDangerList becomes dangerList, and the root
   * parameter fills the root field. animateDone, slnDescribeApp, slnTitle, tvDes and
   * srcDetailInfor are not kept.
   */
  public ActivityResultAntivirutsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding toolbar, LottieAnimationView animDone,
      ItemSuggestOptimizePhoneBinding cleanInclude, View nativeBanner, Button suggestButton,
      ImageView animateDone, ConstraintLayout root, ConstraintLayout slnDescribeApp,
      LinearLayout slnTitle, TextView tvDes, TextView tvDesDangerList, NestedScrollView srcDetailInfor,
      TextView suggestDes, CardView suggestFunction, ImageView suggestIcon, TextView suggestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animDone = animDone;
    this.cleanInclude = cleanInclude;
    this.nativeBanner = nativeBanner;
    this.suggestButton = suggestButton;
    this.toolbar = toolbar;
    this.root = root;
    this.dangerList = tvDesDangerList;
    this.suggestDes = suggestDes;
    this.suggestFunction = suggestFunction;
    this.suggestIcon = suggestIcon;
    this.suggestTitle = suggestTitle;
  }

  @NonNull
  public static ActivityResultAntivirutsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach give a detached tree, which the caller must place itself.
    return (ActivityResultAntivirutsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_result_antiviruts, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResultAntivirutsBinding bind(@NonNull View view) {
    return (ActivityResultAntivirutsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_result_antiviruts);
  }
}
