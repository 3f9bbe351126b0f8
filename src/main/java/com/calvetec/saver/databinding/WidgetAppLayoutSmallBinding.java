/*
 * Binds the layout resource widget_app_layout_small, which has a LinearLayout root and five
 * required ImageView descendants. inflate creates a parentless tree from the resource and
 * delegates to bind. bind checks the five ids in order and throws NullPointerException naming the
 * first absent one; otherwise it casts the root and wraps it so getRoot can return it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class WidgetAppLayoutSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Reached through bind, which has already found the five image views under this root.
   */
  public WidgetAppLayoutSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView widgetAppSmallImgBluetooth, @NonNull ImageView widgetAppSmallImgBrightness,
      @NonNull ImageView widgetAppSmallImgMore, @NonNull ImageView widgetAppSmallImgSound,
      @NonNull ImageView widgetAppSmallImgWifi) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAppLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout parameters are not applied until the caller attaches
    // the view.
    return bind(inflater.inflate(R.layout.widget_app_layout_small, null, false));
  }

  @NonNull
  public static WidgetAppLayoutSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks out of this block, leaving id at the id just tried.
    missingId: {
      id = R.id.widgetAppSmall_imgBluetooth;
      // Only descendants of the root are searched; a root that is not a ViewGroup has none, so
      // this first lookup already fails.
      ImageView widgetAppSmallImgBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppSmallImgBluetooth == null) {
        break missingId;
      }

      id = R.id.widgetAppSmall_imgBrightness;
      ImageView widgetAppSmallImgBrightness = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppSmallImgBrightness == null) {
        break missingId;
      }

      id = R.id.widgetAppSmall_imgMore;
      ImageView widgetAppSmallImgMore = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppSmallImgMore == null) {
        break missingId;
      }

      id = R.id.widgetAppSmall_imgSound;
      ImageView widgetAppSmallImgSound = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppSmallImgSound == null) {
        break missingId;
      }

      id = R.id.widgetAppSmall_imgWifi;
      ImageView widgetAppSmallImgWifi = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppSmallImgWifi == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five images are found, so a root of another type
      // surfaces as ClassCastException.
      return new WidgetAppLayoutSmallBinding((LinearLayout) rootView, widgetAppSmallImgBluetooth,
          widgetAppSmallImgBrightness, widgetAppSmallImgMore, widgetAppSmallImgSound,
          widgetAppSmallImgWifi);
    }
    // Converts the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
