/*
 * Binds a list item that shows an icon and a title inside a ConstraintLayout. bind checks that
 * both children exist under the given root. It throws with the resource name of the first one that
 * is absent. When both are present, the constructor keeps only the root, which getRoot returns.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemAddShortcutHorizontalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemAddShortcutHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemAddShortcutImIcon, @NonNull TextView itemAddShortcutTvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddShortcutHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the item's root itself.
    return bind(inflater.inflate(R.layout.item_add_shortcut_horizontal, null, false));
  }

  /**
   * Each step stores its id before searching, so after a break the variable id already names the
   * view that was absent. Reaching the return means every lookup succeeded. The cast throws
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ItemAddShortcutHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemAddShortcut_im_icon;
      ImageView itemAddShortcutImIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAddShortcutImIcon == null) {
        break missingId;
      }

      id = R.id.itemAddShortcut_tv_title;
      TextView itemAddShortcutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAddShortcutTvTitle == null) {
        break missingId;
      }

      return new ItemAddShortcutHorizontalBinding((ConstraintLayout) rootView,
          itemAddShortcutImIcon, itemAddShortcutTvTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
