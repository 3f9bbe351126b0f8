/*
 * Binds widget_memory_layout, a RelativeLayout root holding two TextClocks and three parallel
 * groups, each made of an ImageView, a RelativeLayout, a LinearLayout and a TextView. inflate
 * builds a parentless tree from the resource and calls bind. bind checks all fourteen ids in a
 * fixed order (the battery group, the two clocks, the memory group, then the ram group) and throws
 * NullPointerException naming the first one it cannot find. Only when every lookup succeeds is the
 * root cast to RelativeLayout and wrapped, after which getRoot returns it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class WidgetMemoryLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind supplies all fourteen children already found under this root, in the same order as its
   * lookups.
   */
  public WidgetMemoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeWidgetBatteryCircle,
      @NonNull RelativeLayout homeWidgetBatteryContent, @NonNull LinearLayout homeWidgetBatteryLayout,
      @NonNull TextView homeWidgetBatteryValue, @NonNull TextClock homeWidgetDay,
      @NonNull TextClock homeWidgetHour, @NonNull ImageView homeWidgetMemoryCircle,
      @NonNull RelativeLayout homeWidgetMemoryContent, @NonNull LinearLayout homeWidgetMemoryLayout,
      @NonNull TextView homeWidgetMemoryValue, @NonNull ImageView homeWidgetRamCircle,
      @NonNull RelativeLayout homeWidgetRamContent, @NonNull LinearLayout homeWidgetRamLayout,
      @NonNull TextView homeWidgetRamValue) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMemoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent returns the tree detached; the caller attaches getRoot() where it is needed.
    return bind(inflater.inflate(R.layout.widget_memory_layout, null, false));
  }

  @NonNull
  public static WidgetMemoryLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this block with id naming it, skipping the remaining lookups
    // and the constructor.
    missingId: {
      id = R.id.homeWidget_batteryCircle;
      ImageView homeWidgetBatteryCircle = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetBatteryCircle == null) {
        break missingId;
      }

      id = R.id.homeWidget_batteryContent;
      // Container views are looked up the same way as leaves; because the search runs findViewById
      // on each child of the root, a container nested at any depth below the root is found.
      RelativeLayout homeWidgetBatteryContent = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetBatteryContent == null) {
        break missingId;
      }

      id = R.id.homeWidget_batteryLayout;
      LinearLayout homeWidgetBatteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetBatteryLayout == null) {
        break missingId;
      }

      id = R.id.homeWidget_batteryValue;
      TextView homeWidgetBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetBatteryValue == null) {
        break missingId;
      }

      id = R.id.homeWidget_day;
      // A TextClock is a TextView, but a plain TextView carrying this id fails the cast on
      // assignment and throws ClassCastException.
      TextClock homeWidgetDay = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetDay == null) {
        break missingId;
      }

      id = R.id.homeWidget_hour;
      TextClock homeWidgetHour = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetHour == null) {
        break missingId;
      }

      // Order decides the report: with the battery views present but both clocks missing, the
      // error names homeWidget_day and the memory and ram groups are never searched.
      id = R.id.homeWidget_memoryCircle;
      ImageView homeWidgetMemoryCircle = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetMemoryCircle == null) {
        break missingId;
      }

      id = R.id.homeWidget_memoryContent;
      RelativeLayout homeWidgetMemoryContent = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetMemoryContent == null) {
        break missingId;
      }

      id = R.id.homeWidget_memoryLayout;
      LinearLayout homeWidgetMemoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetMemoryLayout == null) {
        break missingId;
      }

      id = R.id.homeWidget_memoryValue;
      TextView homeWidgetMemoryValue = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetMemoryValue == null) {
        break missingId;
      }

      id = R.id.homeWidget_ramCircle;
      ImageView homeWidgetRamCircle = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetRamCircle == null) {
        break missingId;
      }

      id = R.id.homeWidget_ramContent;
      RelativeLayout homeWidgetRamContent = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetRamContent == null) {
        break missingId;
      }

      id = R.id.homeWidget_ramLayout;
      LinearLayout homeWidgetRamLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetRamLayout == null) {
        break missingId;
      }

      id = R.id.homeWidget_ramValue;
      TextView homeWidgetRamValue = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetRamValue == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all fourteen lookups, so a root of another class fails
      // only once every child exists.
      return new WidgetMemoryLayoutBinding((RelativeLayout) rootView, homeWidgetBatteryCircle,
          homeWidgetBatteryContent, homeWidgetBatteryLayout, homeWidgetBatteryValue, homeWidgetDay,
          homeWidgetHour, homeWidgetMemoryCircle, homeWidgetMemoryContent, homeWidgetMemoryLayout,
          homeWidgetMemoryValue, homeWidgetRamCircle, homeWidgetRamContent, homeWidgetRamLayout,
          homeWidgetRamValue);
    }
    // getResourceName converts the failing id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
