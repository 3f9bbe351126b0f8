/*
 * Binds the item_lock_select_time layout, a RelativeLayout root with a time text view and a plain
 * View named line. bind finds both in order and builds the binding, throwing with the missing id
 * otherwise. The binding exposes the root and line.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemLockSelectTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Held as a plain View, so only methods common to every View are available on it without a cast.
   */
  @NonNull
  public final View line;

  public ItemLockSelectTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView time,
      @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_lock_select_time, null, false));
  }

  @NonNull
  public static ItemLockSelectTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id searched is item_time while the local is named time; a failure message reports the
      // id's resource name, not the local name.
      id = R.id.item_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemLockSelectTimeBinding((RelativeLayout) rootView, time, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
