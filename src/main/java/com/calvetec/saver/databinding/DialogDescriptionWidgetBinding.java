/*
 * Holds the tab strip, description text and pager of the description widget layout as data-binding
 * fields. Unlike the view bindings, this class extends ViewDataBinding and is abstract, so inflate
 * and bind create objects through the data binding library rather than through a constructor here.
 * Both static methods use the default binding component and the dialog_description_widget layout
 * ID.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.jncell.jndcgj.R;

public abstract class DialogDescriptionWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ViewPager viewPager;

  public DialogDescriptionWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TextView descriptionText, ViewPager viewPager) {
    // _localFieldCount tells the base class how many observable local fields to track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.descriptionText = descriptionText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogDescriptionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated root unattached; inflateInternal
    // then returns the binding for the layout, typed through the generic argument.
    return ViewDataBinding.<DialogDescriptionWidgetBinding>inflateInternal(inflater, R.layout.dialog_description_widget, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDescriptionWidgetBinding bind(@NonNull View view) {
    // ViewDataBinding.bind chooses the binding class from the layout ID and returns it as the base
    // type, hence the cast to this class.
    return (DialogDescriptionWidgetBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_description_widget);
  }
}
