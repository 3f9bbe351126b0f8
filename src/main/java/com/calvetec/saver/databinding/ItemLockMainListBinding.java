/*
 * Binds the item_lock_main_list layout, a RelativeLayout root with an app icon, a name text view
 * and a SwitchCompat. bind checks the three children in order and builds the binding when all are
 * found. The first missing one leaves the labeled block and triggers a NullPointerException
 * carrying its resource name.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemLockMainListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemLockMainListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_lock_main_list, null, false));
  }

  @NonNull
  public static ItemLockMainListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // The switch is looked up last, so it is reported only when the icon and name were both
      // found.
      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      return new ItemLockMainListBinding((RelativeLayout) rootView, appIcon, appName, switchCompat);
    }
    // Reached only through a break, so id is always an id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
