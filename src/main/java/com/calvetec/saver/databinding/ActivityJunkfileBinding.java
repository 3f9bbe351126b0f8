/*
 * Holds typed references to the views of the junk-file layout, so an activity can reach them
 * without looking up ids. An instance comes either from inflate, which builds the layout with no
 * parent, or from bind, which wraps a view that already exists. Both use the default binding
 * component and cast the result to this type. The concrete subclass supplies every view to the
 * constructor. The included header is kept as its own nested binding rather than as a plain view.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.base.widget.AnimatedExpandableListView;
import com.calvetec.saver.base.widget.CleanJunkFileView;
import com.calvetec.saver.base.widget.RotateLoading;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

/**
 * Callers only ever hold this type; the instance behind it is the subclass that walks the view
 * tree and fills these fields.
 */
public abstract class ActivityJunkfileBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView avProgress;

  @NonNull
  public final View banner;

  @NonNull
  public final TextViewCustomBold btnCleanUp;

  @NonNull
  public final CleanJunkFileView cleanJunkFileView;

  @NonNull
  public final ConstraintLayout contentHeader;

  @NonNull
  public final RelativeLayout contentRam;

  /**
   * Nested binding for the included header, so the header's views are reached through it, for
   * example headerBinding.getRoot().
   */
  @NonNull
  public final BaseHeaderLayoutOptimizeBinding headerBinding;

  @NonNull
  public final TextViewCustomBold itemFileCheck;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final LinearLayout viewLoading;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AnimatedExpandableListView recyclerView;

  @NonNull
  public final RotateLoading rotateLoadingAdvertisements;

  @NonNull
  public final RotateLoading rotateLoadingApks;

  @NonNull
  public final RotateLoading rotateLoadingCache;

  @NonNull
  public final RotateLoading rotateLoadingDownload;

  @NonNull
  public final RotateLoading rotateLoadingLargeFiles;

  @NonNull
  public final TextView tvNoJunk;

  @NonNull
  public final TextViewCustomMedium tvPkgName;

  @NonNull
  public final TextViewCustomBold tvTotalCache;

  @NonNull
  public final TextViewCustomMedium tvType;

  /**
   * Arguments arrive by position from the subclass. Several share a type, such as the five
   * RotateLoading spinners or the TextViewCustomBold labels, so swapping two of them would still
   * compile and bind the wrong view.
   */
  public ActivityJunkfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView avProgress, View banner, TextViewCustomBold btnCleanUp,
      CleanJunkFileView cleanJunkFileView, LinearLayout containerMain, ConstraintLayout contentHeader,
      RelativeLayout contentRam, BaseHeaderLayoutOptimizeBinding headerBinding, ImageView imgTotalRam,
      TextViewCustomBold itemFileCheck, LinearLayout layoutData, AnimatedExpandableListView recyclerView,
      RotateLoading rotateLoadingAdvertisements, RotateLoading rotateLoadingApks,
      RotateLoading rotateLoadingCache, RotateLoading rotateLoadingDownload,
      RotateLoading rotateLoadingLargeFiles, TextViewCustomBold titleRam, TextView tvNoJunk,
      TextViewCustomMedium tvPkgName, TextViewCustomBold tvTotalCache, TextViewCustomMedium tvType,
      LinearLayout innerLayout, LinearLayout viewLoading, RelativeLayout rootLayout) {
    // The base constructor must run before any field is set; it records the binding component, the
    // root and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avProgress = avProgress;
    this.banner = banner;
    this.btnCleanUp = btnCleanUp;
    this.cleanJunkFileView = cleanJunkFileView;
    this.innerLayout = innerLayout;
    this.contentHeader = contentHeader;
    this.contentRam = contentRam;
    this.headerBinding = headerBinding;
    this.itemFileCheck = itemFileCheck;
    this.recyclerView = recyclerView;
    this.rotateLoadingAdvertisements = rotateLoadingAdvertisements;
    this.rotateLoadingApks = rotateLoadingApks;
    this.rotateLoadingCache = rotateLoadingCache;
    this.rotateLoadingDownload = rotateLoadingDownload;
    this.rotateLoadingLargeFiles = rotateLoadingLargeFiles;
    this.tvNoJunk = tvNoJunk;
    this.tvPkgName = tvPkgName;
    this.tvTotalCache = tvTotalCache;
    this.tvType = tvType;
    this.viewLoading = viewLoading;
    this.rootLayout = rootLayout;
  }

  /**
   * Passing null as parent and false for attach means the root is not added to any container, so
   * the caller must attach it, for example with setContentView.
   */
  @NonNull
  public static ActivityJunkfileBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityJunkfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_junkfile, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated; the layout id lets the library choose this layout's
   * binding class for that view.
   */
  public static ActivityJunkfileBinding bind(@NonNull View view) {
    return (ActivityJunkfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_junkfile);
  }
}
