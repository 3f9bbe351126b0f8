/*
 * Builds a view binding for the item_app_select_security layout. inflate creates the tree
 * unattached, and bind checks six required children by ID, stopping at the first one that is
 * missing. The first child uses the same ID as the check box in the plain select binding, but here
 * it is looked up as an ImageView. The root LinearLayout is passed twice, once as rootView and
 * once as root, and only rootView is kept for getRoot.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemAppSelectSecurityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes the six children plus root, which is the same object as rootView. Only rootView is
   * stored.
   */
  public ItemAppSelectSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSelectCbSelect, @NonNull ImageView itemSelectImIcon,
      @NonNull SwitchCompat itemSelectSwSelect, @NonNull TextView itemSelectTvAppname,
      @NonNull TextView itemSelectTvTimeUse, @NonNull TextView itemSelectTvTotalTimeUse,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSelectSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the returned root stays detached until a caller adds it to a
    // container.
    return bind(inflater.inflate(R.layout.item_app_select_security, null, false));
  }

  @NonNull
  public static ItemAppSelectSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: lookups run icon-check, icon, switch, name, time use,
    // total time, and the first null leaves its ID in id.
    missingId: {
      // The generic lookup result is cast to ImageView when it is assigned, so a view of an
      // unrelated class under this ID throws ClassCastException rather than breaking out of the
      // block.
      id = R.id.itemSelect_cb_select;
      ImageView itemSelectCbSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCbSelect == null) {
        break missingId;
      }

      id = R.id.itemSelect_im_icon;
      ImageView itemSelectImIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectImIcon == null) {
        break missingId;
      }

      id = R.id.itemSelect_sw_select;
      SwitchCompat itemSelectSwSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectSwSelect == null) {
        break missingId;
      }

      id = R.id.itemSelect_tv_appname;
      TextView itemSelectTvAppname = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectTvAppname == null) {
        break missingId;
      }

      id = R.id.itemSelect_tv_timeUse;
      TextView itemSelectTvTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectTvTimeUse == null) {
        break missingId;
      }

      id = R.id.itemSelect_tv_totalTimeUse;
      TextView itemSelectTvTotalTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectTvTotalTimeUse == null) {
        break missingId;
      }

      // This cast is made only after all six children are found, so a wrong root type throws
      // ClassCastException, not the missing-view NullPointerException.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemAppSelectSecurityBinding((LinearLayout) rootView, itemSelectCbSelect,
          itemSelectImIcon, itemSelectSwSelect, itemSelectTvAppname, itemSelectTvTimeUse,
          itemSelectTvTotalTimeUse, root);
    }
    // Reached only through a break, when id holds the last ID that was looked up and found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
