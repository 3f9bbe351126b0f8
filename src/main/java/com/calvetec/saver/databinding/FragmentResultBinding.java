/*
 * Declares the typed view holder for the fragment_result layout, with one final field per view or
 * nested suggestion binding. Each field is filled once through the constructor. Two static
 * factories either inflate the layout or attach to an existing view tree.
 * FragmentResultBindingImpl supplies the constructor arguments by mapping the inflated tree, so
 * callers reach views through these fields instead of looking them up by id.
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

/**
 * Abstract because the mapping of views to fields and the dirty-flag tracking live in
 * FragmentResultBindingImpl; callers obtain instances through inflate or bind.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final View adsBanner;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgCenter;

  @NonNull
  public final View bgCenter2;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout optimizeDoneFrame;

  @NonNull
  public final BaseHeaderView header;

  @NonNull
  public final ImageView imvOptimized;

  @NonNull
  public final ImageView imvOptimizedFirst;

  /**
   * Each suggestion slot is a whole nested binding for fragment_result_item_suggest rather than a
   * single view, so its icon, title, description and action button are reached through it.
   */
  @NonNull
  public final FragmentResultItemSuggestBinding suggestFirst;

  @NonNull
  public final FragmentResultItemSuggestBinding suggestFifth;

  @NonNull
  public final FragmentResultItemSuggestBinding suggestFourth;

  @NonNull
  public final FragmentResultItemSuggestBinding suggestSecond;

  @NonNull
  public final FragmentResultItemSuggestBinding suggestThird;

  @NonNull
  public final View marginBottom;

  @NonNull
  public final View nativeAds;

  @NonNull
  public final ConstraintLayout titleDesContainer;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesFirst;

  @NonNull
  public final TextView tvTimeEstimateEnd;

  /**
   * Arguments arrive by position, so their order must match the super call in
   * FragmentResultBindingImpl; swapping two views of the same type would still compile and put the
   * wrong widget behind a field.
   */
  public FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adsBanner, View bgBottom, View bgCenter, View bgCenter2,
      ConstraintLayout contentLayout, ConstraintLayout optimizeDoneFrame, BaseHeaderView header,
      ImageView imvOptimized, ImageView imvOptimizedFirst,
      FragmentResultItemSuggestBinding suggestFirst,
      FragmentResultItemSuggestBinding suggestFifth,
      FragmentResultItemSuggestBinding suggestFourth,
      FragmentResultItemSuggestBinding suggestSecond,
      FragmentResultItemSuggestBinding suggestThird, View marginBottom, View nativeAds,
      ConstraintLayout titleDesContainer, TextView tvDes, TextView tvDesFirst,
      TextView tvTimeEstimateEnd, TextView tvTimeEstimateEndUnit, TextView tvTimeEstimateFirst,
      TextView tvTimeEstimateFirstUnit) {
    // _localFieldCount tells the base class how many observed local fields to track; the
    // implementation passes 5, one per nested suggestion binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBanner = adsBanner;
    this.bgBottom = bgBottom;
    this.bgCenter = bgCenter;
    this.bgCenter2 = bgCenter2;
    this.contentLayout = contentLayout;
    this.optimizeDoneFrame = optimizeDoneFrame;
    this.header = header;
    this.imvOptimized = imvOptimized;
    this.imvOptimizedFirst = imvOptimizedFirst;
    this.suggestFirst = suggestFirst;
    this.suggestFifth = suggestFifth;
    this.suggestFourth = suggestFourth;
    this.suggestSecond = suggestSecond;
    this.suggestThird = suggestThird;
    this.marginBottom = marginBottom;
    this.nativeAds = nativeAds;
    this.titleDesContainer = titleDesContainer;
    this.tvDes = tvDes;
    this.tvDesFirst = tvDesFirst;
    this.tvTimeEstimateEnd = tvTimeEstimateEnd;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the returned root is not attached
    // anywhere and the caller has to place it, for example by returning it from a fragment's view
    // creation.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResultBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from fragment_result.
    return (FragmentResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_result);
  }
}
