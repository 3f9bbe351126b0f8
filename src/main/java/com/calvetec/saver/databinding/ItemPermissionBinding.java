/*
 * Binds the item_permission layout. bind confirms that a description TextView, the
 * itemPermission_line view and a title TextView exist under the LinearLayout root, checking them
 * in that order. It keeps the root and the line view as fields. A missing child ends the checks at
 * once and raises a NullPointerException naming it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View itemPermissionLine;

  public ItemPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPermissionDes, @NonNull View itemPermissionLine,
      @NonNull TextView itemPermissionTitle) {
    this.rootView = rootView;
    this.itemPermissionLine = itemPermissionLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; attaching the root is left to the caller.
    return bind(inflater.inflate(R.layout.item_permission, null, false));
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If itemPermission_des is absent, the block exits with id still equal to it, and the two
      // later lookups never run.
      id = R.id.itemPermission_des;
      TextView itemPermissionDes = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionDes == null) {
        break missingId;
      }

      id = R.id.itemPermission_line;
      View itemPermissionLine = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionLine == null) {
        break missingId;
      }

      id = R.id.itemPermission_title;
      TextView itemPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionTitle == null) {
        break missingId;
      }

      return new ItemPermissionBinding((LinearLayout) rootView, itemPermissionDes,
          itemPermissionLine, itemPermissionTitle);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
