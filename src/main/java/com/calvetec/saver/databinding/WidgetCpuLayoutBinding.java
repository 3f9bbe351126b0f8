/*
 * Binds widget_cpu_layout, a RelativeLayout root that must contain three TextViews. inflate builds
 * the tree from the resource with no parent and calls bind. bind looks the three ids up in order
 * and throws NullPointerException naming the first one not found; otherwise it casts the root and
 * returns the binding.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class WidgetCpuLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public WidgetCpuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cpuWidgetBtnAction, @NonNull TextView cpuWidgetDataValue,
      @NonNull TextView cpuWidgetTitleValue) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCpuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached.
    return bind(inflater.inflate(R.layout.widget_cpu_layout, null, false));
  }

  @NonNull
  public static WidgetCpuLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still set, so only the first missing view is named; if
    // btnAction is found and both others are absent, dataValue is reported.
    missingId: {
      id = R.id.cpuWidget_btnAction;
      TextView cpuWidgetBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (cpuWidgetBtnAction == null) {
        break missingId;
      }

      id = R.id.cpuWidget_dataValue;
      TextView cpuWidgetDataValue = ViewBindings.findChildViewById(rootView, id);
      if (cpuWidgetDataValue == null) {
        break missingId;
      }

      id = R.id.cpuWidget_titleValue;
      TextView cpuWidgetTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (cpuWidgetTitleValue == null) {
        break missingId;
      }

      // Casting after the lookups means a root of the wrong class is detected only when all three
      // text views exist.
      return new WidgetCpuLayoutBinding((RelativeLayout) rootView, cpuWidgetBtnAction,
          cpuWidgetDataValue, cpuWidgetTitleValue);
    }
    // The missing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
