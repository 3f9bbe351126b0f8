/*
 * Builds a view binding for the item_app_select_grid layout. It uses the same four child IDs, in
 * the same order, as the battery grid binding, but it inflates a different layout file. bind fails
 * fast on the first missing child. On success it wraps the root ConstraintLayout, which getRoot
 * returns.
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

public final class ItemAppSelectGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only rootView is assigned, and the four child arguments are accepted without being stored.
   */
  public ItemAppSelectGridBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAppSelectGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached from any parent and validates it at once through bind.
    return bind(inflater.inflate(R.layout.item_app_select_grid, null, false));
  }

  @NonNull
  public static ItemAppSelectGridBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the view that
    // was absent. For example, if only the total-time text is missing, the first three lookups
    // pass and id ends at R.id.itemSelectGrid_tv_totalTimeUse.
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

      // Throws ClassCastException here if the root is some other ViewGroup type.
      return new ItemAppSelectGridBinding((ConstraintLayout) rootView, itemSelectGridCbSelect,
          itemSelectGridImIcon, itemSelectGridTvAppname, itemSelectGridTvTotalTimeUse);
    }
    // Turns the failing numeric ID into its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
