/*
 * Abstract binding for item_select_language that exposes an action view, a RelativeLayout and an
 * AppCompatCheckBox as final fields. inflate and bind both go through ViewDataBinding with the
 * default component, which yields a concrete subclass such as ItemSelectLanguageBindingImpl.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ItemSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final View actionView;

  /**
   * The subclass fills this field from slot 0 of its mapped views, the layout's top view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatCheckBox radioButton;

  public ItemSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionView, RelativeLayout root, AppCompatCheckBox radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.root = root;
    this.radioButton = radioButton;
  }

  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemSelectLanguageBinding>inflateInternal(inflater, R.layout.item_select_language, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectLanguageBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_select_language.
    return (ItemSelectLanguageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_language);
  }
}
