/*
 * Binds widget_battery_layout, a RelativeLayout root below which three TextViews and one ImageView
 * must all be present. inflate makes a detached tree from the resource and calls bind. bind looks
 * up the four ids in order, stops at the first missing one and throws NullPointerException naming
 * it; otherwise it casts the root and returns the binding that getRoot exposes.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class WidgetBatteryLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public WidgetBatteryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView batteryWidgetBtnAction, @NonNull TextView batteryWidgetDataValue,
      @NonNull ImageView batteryWidgetProgress, @NonNull TextView batteryWidgetTitleValue) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBatteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root comes back unattached to any container.
    return bind(inflater.inflate(R.layout.widget_battery_layout, null, false));
  }

  @NonNull
  public static WidgetBatteryLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of the block lands on the error path with id naming the failed lookup; for
    // example, if only batteryWidget_progress is absent, the first two lookups succeed and the
    // message names progress.
    missingId: {
      id = R.id.batteryWidget_btnAction;
      TextView batteryWidgetBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (batteryWidgetBtnAction == null) {
        break missingId;
      }

      id = R.id.batteryWidget_dataValue;
      TextView batteryWidgetDataValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryWidgetDataValue == null) {
        break missingId;
      }

      id = R.id.batteryWidget_progress;
      // The found view is cast to ImageView on assignment, so a non-image view with this id throws
      // ClassCastException.
      ImageView batteryWidgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryWidgetProgress == null) {
        break missingId;
      }

      id = R.id.batteryWidget_titleValue;
      TextView batteryWidgetTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryWidgetTitleValue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found.
      return new WidgetBatteryLayoutBinding((RelativeLayout) rootView, batteryWidgetBtnAction,
          batteryWidgetDataValue, batteryWidgetProgress, batteryWidgetTitleValue);
    }
    // The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
