/*
 * Abstract data-binding holder for activity_widget_medium_boost. Of the image and two text views
 * it receives, it keeps only the action text. Its static factories inflate or bind the layout
 * through ViewDataBinding with the default component.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivityWidgetMediumBoostBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  public ActivityWidgetMediumBoostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView medium, TextView tvAction, TextView tvCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    // The public name actionText holds the view passed in as tvAction.
    this.actionText = tvAction;
  }

  @NonNull
  public static ActivityWidgetMediumBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the caller must attach the root.
    return (ActivityWidgetMediumBoostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_widget_medium_boost, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWidgetMediumBoostBinding bind(@NonNull View view) {
    return (ActivityWidgetMediumBoostBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_widget_medium_boost);
  }
}
