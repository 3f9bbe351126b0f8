/*
 * Builds a view binding for the item_app_select_grid_battery layout. inflate creates the view tree
 * with no parent and passes its root to bind. bind requires four children, which are the check
 * box, icon, app name and total-time text, and checks them in that order. When all four are
 * present, the root ConstraintLayout is wrapped and later returned by getRoot.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemAppSelectGridBatteryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the four children, but only the ConstraintLayout root is stored in a field.
   */
  public ItemAppSelectGridBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox itemSelectGridCbSelect,
      @NonNull ImageView itemSelectGridImIcon, @NonNull TextView itemSelectGridTvAppname,
      @NonNull TextView itemSelectGridTvTotalTimeUse) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSelectGridBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and its layout_ attributes are
    // not applied until it is added somewhere.
    return bind(inflater.inflate(R.layout.item_app_select_grid_battery, null, false));
  }

  @NonNull
  public static ItemAppSelectGridBatteryBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null jumps past the return with id still set to that view's
    // ID. For example, a layout without itemSelectGrid_tv_appname fails before the total-time
    // lookup is tried.
    missingId: {
      id = R.id.itemSelectGrid_cb_select;
      AppCompatCheckBox itemSelectGridCbSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGridCbSelect == null) {
        break missingId;
      }

      id = R.id.itemSelectGrid_im_icon;
      ImageView itemSelectGridImIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGridImIcon == null) {
        break missingId;
      }

      id = R.id.itemSelectGrid_tv_appname;
      TextView itemSelectGridTvAppname = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGridTvAppname == null) {
        break missingId;
      }

      id = R.id.itemSelectGrid_tv_totalTimeUse;
      TextView itemSelectGridTvTotalTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGridTvTotalTimeUse == null) {
        break missingId;
      }

      // This cast requires the root of the inflated or passed view to be a ConstraintLayout, and
      // throws ClassCastException otherwise.
      return new ItemAppSelectGridBatteryBinding((ConstraintLayout) rootView, itemSelectGridCbSelect,
          itemSelectGridImIcon, itemSelectGridTvAppname, itemSelectGridTvTotalTimeUse);
    }
    // The message is built from the resource entry name of the first missing ID, not from its
    // numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
