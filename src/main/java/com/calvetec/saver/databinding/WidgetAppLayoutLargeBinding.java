/*
 * Wraps the layout resource widget_app_layout_large in a ViewBinding whose root must be a
 * LinearLayout. Callers either call inflate, which builds a detached view tree from the resource
 * and hands it to bind, or call bind directly on a tree they already hold. bind looks up twelve
 * descendant views by id: seven ImageViews, one ProgressBar and four TextViews. It throws
 * NullPointerException naming the first id it cannot find, and only when all twelve are found does
 * it cast the root and build the binding whose getRoot returns it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

/**
 * The root given to the constructor is stored in rootView and returned unchanged by getRoot, so a
 * binding is only as valid as the bind call that produced it.
 */
public final class WidgetAppLayoutLargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind is the path that supplies the children, each one already found and cast to its parameter
   * type.
   */
  public WidgetAppLayoutLargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView widgetAppLargeIcBoost, @NonNull ImageView widgetAppLargeIcPin,
      @NonNull ProgressBar widgetAppLargeIcPinPercent,
      @NonNull ImageView widgetAppLargeImgBluetooth,
      @NonNull ImageView widgetAppLargeImgBrightness, @NonNull ImageView widgetAppLargeImgMore,
      @NonNull ImageView widgetAppLargeImgSound, @NonNull ImageView widgetAppLargeImgWifi,
      @NonNull TextView widgetAppLargeTvPinPercent, @NonNull TextView widgetAppLargeTvPinTime,
      @NonNull TextView widgetAppLargeTvPinTitle, @NonNull TextView widgetAppLargeTvPinUnit) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAppLayoutLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root belongs to no ViewGroup and its own layout parameters
    // are not resolved against a parent; the caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.widget_app_layout_large, null, false));
  }

  @NonNull
  public static WidgetAppLayoutLargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      id = R.id.widgetAppLarge_icBoost;
      // findChildViewById searches below the root, not the root itself, so an id carried only by
      // the root counts as missing.
      ImageView widgetAppLargeIcBoost = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppLargeIcBoost == null) {
        break missingId;
      }

      // Lookups run in a fixed order, which decides what is reported: if icBoost is found but both
      // icPin and imgWifi are absent, control leaves the block at icPin and the message names only
      // that id.
      id = R.id.widgetAppLarge_icPin;
      ImageView widgetAppLargeIcPin = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppLargeIcPin == null) {
        break missingId;
      }

      id = R.id.widgetAppLarge_icPinPercent;
      // Assigning the result to a ProgressBar local casts it, so a view of another class under
      // this id throws ClassCastException here instead of being reported as missing.
      ProgressBar widgetAppLargeIcPinPercent = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppLargeIcPinPercent == null) {
        break missingId;
      }

      id = R.id.widgetAppLarge_imgBluetooth;
      ImageView widgetAppLargeImgBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppLargeImgBluetooth == null) {
        break missingId;
      }

      id = R.id.widgetAppLarge_imgBrightness;
      ImageView widgetAppLargeImgBrightness = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppLargeImgBrightness == null) {
        break missingId;
      }

      id = R.id.widgetAppLarge_imgMore;
      ImageView widgetAppLargeImgMore = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppLargeImgMore == null) {
        break missingId;
      }

      id = R.id.widgetAppLarge_imgSound;
      ImageView widgetAppLargeImgSound = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppLargeImgSound == null) {
        break missingId;
      }

      id = R.id.widgetAppLarge_imgWifi;
      ImageView widgetAppLargeImgWifi = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppLargeImgWifi == null) {
        break missingId;
      }

      id = R.id.widgetAppLarge_tvPinPercent;
      TextView widgetAppLargeTvPinPercent = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppLargeTvPinPercent == null) {
        break missingId;
      }

      id = R.id.widgetAppLarge_tvPinTime;
      TextView widgetAppLargeTvPinTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppLargeTvPinTime == null) {
        break missingId;
      }

      id = R.id.widgetAppLarge_tvPinTitle;
      TextView widgetAppLargeTvPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppLargeTvPinTitle == null) {
        break missingId;
      }

      id = R.id.widgetAppLarge_tvPinUnit;
      TextView widgetAppLargeTvPinUnit = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppLargeTvPinUnit == null) {
        break missingId;
      }

      // The cast comes after all twelve lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once every child has been found.
      return new WidgetAppLayoutLargeBinding((LinearLayout) rootView, widgetAppLargeIcBoost,
          widgetAppLargeIcPin, widgetAppLargeIcPinPercent, widgetAppLargeImgBluetooth,
          widgetAppLargeImgBrightness, widgetAppLargeImgMore, widgetAppLargeImgSound,
          widgetAppLargeImgWifi, widgetAppLargeTvPinPercent, widgetAppLargeTvPinTime,
          widgetAppLargeTvPinTitle, widgetAppLargeTvPinUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
