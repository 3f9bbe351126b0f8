/*
 * Declares the typed view holder for fragment_result_compressimg, exposing the image list, ad
 * container, toolbar include, content row and description text as final fields. Static factories
 * inflate the layout or bind an existing view, and FragmentResultCompressimgBindingImpl maps the
 * view tree and feeds the constructor.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.jncell.jndcgj.R;

public abstract class FragmentResultCompressimgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView compressImageList;

  @NonNull
  public final View nativeAds;

  /**
   * A nested binding for layout_toolbar rather than a single view, so toolbar widgets are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final LinearLayout showContent;

  @NonNull
  public final TextView tvDes;

  /**
   * Arguments arrive by position and must keep the order used by the super call in
   * FragmentResultCompressimgBindingImpl.
   */
  public FragmentResultCompressimgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView compressImageList, View nativeAds,
      LinearLayout desDone, LayoutToolbarBinding toolbar, LinearLayout showContent,
      TextView tabToShare, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compressImageList = compressImageList;
    this.nativeAds = nativeAds;
    this.toolbar = toolbar;
    this.showContent = showContent;
    this.tvDes = tvDes;
  }

  @NonNull
  public static FragmentResultCompressimgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with a null parent; the caller places the returned root.
    return ViewDataBinding.<FragmentResultCompressimgBinding>inflateInternal(inflater, R.layout.fragment_result_compressimg, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResultCompressimgBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_result_compressimg.
    return (FragmentResultCompressimgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_result_compressimg);
  }
}
