/*
 * Declares the typed view holder for fragment_smart_save_mode_item_detail, exposing its title, end
 * title and description texts. Three factories give an instance: inflate standalone, inflate
 * against a given parent, or bind to an existing root.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class FragmentSmartSaveModeItemDetailBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant and
   * other classes read the field instead of inlining 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleEndText;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentSmartSaveModeItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descText, TextView titleText, TextView titleEndText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.titleText = titleText;
    this.titleEndText = titleEndText;
  }

  @NonNull
  public static FragmentSmartSaveModeItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place the root itself.
    return ViewDataBinding.<FragmentSmartSaveModeItemDetailBinding>inflateInternal(inflater, R.layout.fragment_smart_save_mode_item_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartSaveModeItemDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies the layout
    // parameters.
    return ViewDataBinding.<FragmentSmartSaveModeItemDetailBinding>inflateInternal(inflater, R.layout.fragment_smart_save_mode_item_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSmartSaveModeItemDetailBinding bind(@NonNull View view) {
    // The view must be the root of fragment_smart_save_mode_item_detail.
    return (FragmentSmartSaveModeItemDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_smart_save_mode_item_detail);
  }
}
