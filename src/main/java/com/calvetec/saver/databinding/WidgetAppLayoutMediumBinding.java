/*
 * Binds the layout resource widget_app_layout_medium, whose root must be a RelativeLayout. inflate
 * builds a detached tree from the resource and passes it to bind, and bind can also be called on
 * an existing tree. bind requires seven descendants: two ImageViews, a ProgressBar and four
 * TextViews. It throws NullPointerException with the resource name of the first one it cannot
 * find; otherwise it casts the root and returns a binding whose getRoot returns it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class WidgetAppLayoutMediumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Expects a non-null root; bind is the caller that supplies children already found under that
   * root.
   */
  public WidgetAppLayoutMediumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView widgetAppMediumIcBoost, @NonNull ImageView widgetAppMediumIcPin,
      @NonNull ProgressBar widgetAppMediumIcPinPercent,
      @NonNull TextView widgetAppMediumTvPinPercent, @NonNull TextView widgetAppMediumTvPinTime,
      @NonNull TextView widgetAppMediumTvPinTitle, @NonNull TextView widgetAppMediumTvPinUnit) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAppLayoutMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the inflated root unattached, so the caller adds getRoot() to a
    // container when needed.
    return bind(inflater.inflate(R.layout.widget_app_layout_medium, null, false));
  }

  @NonNull
  public static WidgetAppLayoutMediumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this block skips the return and lands on the error path with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.widgetAppMedium_icBoost;
      ImageView widgetAppMediumIcBoost = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppMediumIcBoost == null) {
        break missingId;
      }

      id = R.id.widgetAppMedium_icPin;
      ImageView widgetAppMediumIcPin = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppMediumIcPin == null) {
        break missingId;
      }

      id = R.id.widgetAppMedium_icPinPercent;
      // Assigning to a ProgressBar local casts the found view, so a view of another class with
      // this id throws ClassCastException rather than being reported as missing.
      ProgressBar widgetAppMediumIcPinPercent = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppMediumIcPinPercent == null) {
        break missingId;
      }

      id = R.id.widgetAppMedium_tvPinPercent;
      TextView widgetAppMediumTvPinPercent = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppMediumTvPinPercent == null) {
        break missingId;
      }

      // Checks stay in this order: with the two icons and the progress bar found but tvPinTime and
      // tvPinUnit both absent, the message names tvPinTime.
      id = R.id.widgetAppMedium_tvPinTime;
      TextView widgetAppMediumTvPinTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppMediumTvPinTime == null) {
        break missingId;
      }

      id = R.id.widgetAppMedium_tvPinTitle;
      TextView widgetAppMediumTvPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppMediumTvPinTitle == null) {
        break missingId;
      }

      id = R.id.widgetAppMedium_tvPinUnit;
      TextView widgetAppMediumTvPinUnit = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppMediumTvPinUnit == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root of another class then fails
      // with ClassCastException.
      return new WidgetAppLayoutMediumBinding((RelativeLayout) rootView, widgetAppMediumIcBoost,
          widgetAppMediumIcPin, widgetAppMediumIcPinPercent, widgetAppMediumTvPinPercent,
          widgetAppMediumTvPinTime, widgetAppMediumTvPinTitle, widgetAppMediumTvPinUnit);
    }
    // The failing id is resolved to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
