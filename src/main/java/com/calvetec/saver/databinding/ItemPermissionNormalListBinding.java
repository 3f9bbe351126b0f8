/*
 * Binds the item_permission_normal_list layout, whose root is a ConstraintLayout. bind looks up a
 * logo card, a next image, a logo image, and description, suggestion and title TextViews, in that
 * order. It returns a binding that keeps only the root, or throws a NullPointerException naming
 * the first id not found.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemPermissionNormalListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemPermissionNormalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemPermissionListCardLogo, @NonNull ImageView itemPermissionListImgNext,
      @NonNull ImageView itemPermissionListLogo, @NonNull TextView itemPermissionListTvDes,
      @NonNull TextView itemPermissionListTvSuggest, @NonNull TextView itemPermissionListTvTitle) {
    // The six child views must be present for bind to reach this constructor, but only the root is
    // kept.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller attaches it.
    return bind(inflater.inflate(R.layout.item_permission_normal_list, null, false));
  }

  @NonNull
  public static ItemPermissionNormalListBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, so a break leaves id pointing at the view whose lookup returned
    // null.
    missingId: {
      id = R.id.itemPermissionList_cardLogo;
      CardView itemPermissionListCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionListCardLogo == null) {
        break missingId;
      }

      // For example, if the card is present but itemPermissionList_imgNext is not, the block exits
      // here on the second lookup and the message names itemPermissionList_imgNext.
      id = R.id.itemPermissionList_imgNext;
      ImageView itemPermissionListImgNext = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionListImgNext == null) {
        break missingId;
      }

      id = R.id.itemPermissionList_logo;
      ImageView itemPermissionListLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionListLogo == null) {
        break missingId;
      }

      id = R.id.itemPermissionList_tv_des;
      TextView itemPermissionListTvDes = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionListTvDes == null) {
        break missingId;
      }

      id = R.id.itemPermissionList_tv_suggest;
      TextView itemPermissionListTvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionListTvSuggest == null) {
        break missingId;
      }

      id = R.id.itemPermissionList_tv_title;
      TextView itemPermissionListTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionListTvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException here instead of the missing-id error.
      return new ItemPermissionNormalListBinding((ConstraintLayout) rootView,
          itemPermissionListCardLogo, itemPermissionListImgNext, itemPermissionListLogo,
          itemPermissionListTvDes, itemPermissionListTvSuggest, itemPermissionListTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
