/*
 * Declares the typed view holder for one suggestion row, fragment_result_item_suggest, holding its
 * action button, root layout, description, icon and title as final fields. The result screen
 * embeds five of these rows. FragmentResultItemSuggestBindingImpl fills the constructor from the
 * mapped view tree.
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

import com.huawei.jncell.jndcgj.R;

public abstract class FragmentResultItemSuggestBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Argument order must match the super call in FragmentResultItemSuggestBindingImpl, which passes
   * slot 4 first and the root, slot 0, second.
   */
  public FragmentResultItemSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, ConstraintLayout rootLayout, TextView description, ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static FragmentResultItemSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates one row unattached, with no parent.
    return ViewDataBinding.<FragmentResultItemSuggestBinding>inflateInternal(inflater, R.layout.fragment_result_item_suggest, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResultItemSuggestBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_result_item_suggest.
    return (FragmentResultItemSuggestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_result_item_suggest);
  }
}
