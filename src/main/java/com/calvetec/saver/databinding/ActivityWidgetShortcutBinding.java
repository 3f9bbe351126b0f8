/*
 * An abstract data-binding class for the activity_widget_shortcut layout: it holds final
 * references to ten views and leaves the binding logic to a subclass. inflate and bind both go
 * through ViewDataBinding with the default binding component, so a component installed through
 * DataBindingUtil applies to either path. The fields are assigned once in the constructor and
 * never change, so a screen can keep them for as long as its root view lives.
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

/**
 * Binding for activity_widget_shortcut: the top text, the line under it and the eight toggle
 * icons, in the order the Impl passes them.
 */
public abstract class ActivityWidgetShortcutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView widgetAppShortcutImgAirMode;
  @NonNull
  public final ImageView widgetAppShortcutImgBluetooth;
  @NonNull
  public final ImageView widgetAppShortcutImgBrightness;
  @NonNull
  public final ImageView widgetAppShortcutImgLocation;
  @NonNull
  public final ImageView widgetAppShortcutImgSound;
  @NonNull
  public final ImageView widgetAppShortcutImgSyn;
  @NonNull
  public final ImageView widgetAppShortcutImgVibrate;
  @NonNull
  public final ImageView widgetAppShortcutImgWifi;
  @NonNull
  public final View widgetAppShortcutLine;
  @NonNull
  public final TextView widgetAppShortcutTvTop;

  /**
   * The parameters map one-to-one onto the fields in alphabetical order. Swapping two parameters
   * of the same type would still compile but bind the wrong view.
   */
  public ActivityWidgetShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAirMode, ImageView imgBluetooth, ImageView imgBrightness, ImageView imgLocation,
      ImageView imgSound, ImageView imgSyn, ImageView imgVibrate, ImageView imgWifi, View line,
      TextView tvTop) {
    // _localFieldCount sets how many observable slots ViewDataBinding tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetAppShortcutImgAirMode = imgAirMode;
    this.widgetAppShortcutImgBluetooth = imgBluetooth;
    this.widgetAppShortcutImgBrightness = imgBrightness;
    this.widgetAppShortcutImgLocation = imgLocation;
    this.widgetAppShortcutImgSound = imgSound;
    this.widgetAppShortcutImgSyn = imgSyn;
    this.widgetAppShortcutImgVibrate = imgVibrate;
    this.widgetAppShortcutImgWifi = imgWifi;
    this.widgetAppShortcutLine = line;
    this.widgetAppShortcutTvTop = tvTop;
  }

  @NonNull
  public static ActivityWidgetShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root detached, so the caller must add
    // getRoot() to its own hierarchy.
    return (ActivityWidgetShortcutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_widget_shortcut, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWidgetShortcutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must be the root of activity_widget_shortcut for
    // the cast to hold.
    return (ActivityWidgetShortcutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_widget_shortcut);
  }
}
