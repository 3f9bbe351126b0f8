/*
 * Binds the item_permission_normal layout, a RelativeLayout root holding five app ImageViews, five
 * CardViews, three TextViews and a header RelativeLayout. bind searches for all fourteen children
 * one after another, stops at the first one absent, and builds the binding only after every check
 * passes. The constructor receives every view but keeps only the root as a field. The root cast in
 * bind assumes the layout's top view is a RelativeLayout.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemPermissionNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemPermissionNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPermissionApp1,
      @NonNull ImageView itemPermissionApp2, @NonNull ImageView itemPermissionApp3,
      @NonNull ImageView itemPermissionApp4, @NonNull ImageView itemPermissionApp5,
      @NonNull CardView itemPermissionCardApp1, @NonNull CardView itemPermissionCardApp2,
      @NonNull CardView itemPermissionCardApp3, @NonNull CardView itemPermissionCardApp4,
      @NonNull CardView itemPermissionCardApp5, @NonNull TextView itemPermissionMoreApp,
      @NonNull TextView itemPermissionTvAppMore, @NonNull TextView itemPermissionTvTitle,
      @NonNull RelativeLayout itemPrmissionHeader) {
    // Only rootView is stored, so code that needs a child view has to look it up from the root.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the bare root, detached from any
    // container.
    return bind(inflater.inflate(R.layout.item_permission_normal, null, false));
  }

  @NonNull
  public static ItemPermissionNormalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below. Reaching
    // the return inside it means all fourteen views were found.
    missingId: {
      // The five app icons are checked first, app1 through app5. A layout missing app3 therefore
      // fails on app3 even if later ids are also absent.
      id = R.id.itemPermission_app1;
      ImageView itemPermissionApp1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionApp1 == null) {
        break missingId;
      }

      id = R.id.itemPermission_app2;
      ImageView itemPermissionApp2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionApp2 == null) {
        break missingId;
      }

      id = R.id.itemPermission_app3;
      ImageView itemPermissionApp3 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionApp3 == null) {
        break missingId;
      }

      id = R.id.itemPermission_app4;
      ImageView itemPermissionApp4 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionApp4 == null) {
        break missingId;
      }

      id = R.id.itemPermission_app5;
      ImageView itemPermissionApp5 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionApp5 == null) {
        break missingId;
      }

      // The card views follow the icons, in the same 1-to-5 order.
      id = R.id.itemPermission_cardApp1;
      CardView itemPermissionCardApp1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionCardApp1 == null) {
        break missingId;
      }

      id = R.id.itemPermission_cardApp2;
      CardView itemPermissionCardApp2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionCardApp2 == null) {
        break missingId;
      }

      id = R.id.itemPermission_cardApp3;
      CardView itemPermissionCardApp3 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionCardApp3 == null) {
        break missingId;
      }

      id = R.id.itemPermission_cardApp4;
      CardView itemPermissionCardApp4 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionCardApp4 == null) {
        break missingId;
      }

      id = R.id.itemPermission_cardApp5;
      CardView itemPermissionCardApp5 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionCardApp5 == null) {
        break missingId;
      }

      // itemPermissionMoreApp and itemPermission_tvAppMore are separate ids, and both must be
      // present.
      id = R.id.itemPermissionMoreApp;
      TextView itemPermissionMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionMoreApp == null) {
        break missingId;
      }

      id = R.id.itemPermission_tvAppMore;
      TextView itemPermissionTvAppMore = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionTvAppMore == null) {
        break missingId;
      }

      id = R.id.itemPermission_tv_title;
      TextView itemPermissionTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionTvTitle == null) {
        break missingId;
      }

      // The header is checked last, so it is reported only when every other child was found.
      id = R.id.itemPrmissionHeader;
      RelativeLayout itemPrmissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemPrmissionHeader == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, a case the null
      // checks above do not cover.
      return new ItemPermissionNormalBinding((RelativeLayout) rootView, itemPermissionApp1,
          itemPermissionApp2, itemPermissionApp3, itemPermissionApp4, itemPermissionApp5,
          itemPermissionCardApp1, itemPermissionCardApp2, itemPermissionCardApp3,
          itemPermissionCardApp4, itemPermissionCardApp5, itemPermissionMoreApp,
          itemPermissionTvAppMore, itemPermissionTvTitle, itemPrmissionHeader);
    }
    // id still holds the last id tried, which is the missing one; getResourceName converts it to a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
