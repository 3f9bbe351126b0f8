/*
 * Declares the data-binding class for the duplicate file list layout. It holds the toolbar
 * include, the acDupNativeBanner view, the btnClearFile and screenTypeFile TextViews, a
 * DeepCleanView, a RecyclerView and two LinearLayouts. Static inflate and bind go through
 * ViewDataBinding with the default component and cast to this type.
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

import com.calvetec.saver.controller.deepclean.utilts.DeepCleanView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityDuplicateBinding extends ViewDataBinding {
  @NonNull
  public final View acDupNativeBanner;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView btnClearFile;

  @NonNull
  public final DeepCleanView deepCleanView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView screenTypeFile;

  /**
   * linearLayout2 receives slot 0 from the subclass, which is the layout's root; linearLayout is
   * slot 1.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView myRecyclerView;

  /**
   * All eight views are stored as given; the subclass passes 1 for _localFieldCount, counting the
   * toolbar.
   */
  public ActivityDuplicateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View acDupNativeBanner, LayoutToolbarBinding toolbar, TextView btnClearFile,
      DeepCleanView deepCleanView, LinearLayout linearLayout, TextView screenTypeFile,
      LinearLayout linearLayout2, RecyclerView myRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acDupNativeBanner = acDupNativeBanner;
    this.toolbar = toolbar;
    this.btnClearFile = btnClearFile;
    this.deepCleanView = deepCleanView;
    this.linearLayout = linearLayout;
    this.screenTypeFile = screenTypeFile;
    this.linearLayout2 = linearLayout2;
    this.myRecyclerView = myRecyclerView;
  }

  @NonNull
  public static ActivityDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches getRoot.
    return (ActivityDuplicateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_duplicate, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDuplicateBinding bind(@NonNull View view) {
    // The cast assumes this layout id resolves to a subclass of this type.
    return (ActivityDuplicateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_duplicate);
  }
}
