/*
 * Builds a view binding for the item_app_select layout. inflate creates the view tree with no
 * parent and hands it to bind. bind looks up six required child views by ID in a fixed order and
 * stops at the first one it cannot find. When all six are present, only the root LinearLayout is
 * kept, in rootView, and getRoot returns it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemAppSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes every child view that bind found, but assigns only rootView, so the children are checked
   * for presence and then not kept.
   */
  public ItemAppSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox itemSelectCbSelect, @NonNull ImageView itemSelectImIcon,
      @NonNull SwitchCompat itemSelectSwSelect, @NonNull TextView itemSelectTvAppname,
      @NonNull TextView itemSelectTvTimeUse, @NonNull TextView itemSelectTvTotalTimeUse) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the inflated root itself, and the
    // root's layout_ attributes do not become LayoutParams until some parent adds the view.
    return bind(inflater.inflate(R.layout.item_app_select, null, false));
  }

  @NonNull
  public static ItemAppSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just
    // searched, so the exception names that view. For example, a missing icon leaves id at
    // R.id.itemSelect_im_icon, and the last four lookups never run.
    missingId: {
      id = R.id.itemSelect_cb_select;
      AppCompatCheckBox itemSelectCbSelect = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when all
      // six children were found.
      return new ItemAppSelectBinding((LinearLayout) rootView, itemSelectCbSelect, itemSelectImIcon,
          itemSelectSwSelect, itemSelectTvAppname, itemSelectTvTimeUse, itemSelectTvTotalTimeUse);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message ends in
    // something like id/itemSelect_tv_appname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
