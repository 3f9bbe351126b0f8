/*
 * Wraps the view tree of the item_details_image layout: inflate builds the tree and hands it to
 * bind, which checks that five required children exist before returning a binding whose getRoot is
 * the root RelativeLayout. Lookups run in a fixed order, and the first one that comes back null
 * ends the search with an exception naming that view's resource.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemDetailsImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemDetailsImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clBtnAction, @NonNull AppCompatCheckBox ckItem,
      @NonNull ImageView imgImageApp, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvStt) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false gives a detached tree that the caller must
    // attach itself.
    return bind(inflater.inflate(R.layout.item_details_image, null, false));
  }

  @NonNull
  public static ItemDetailsImageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      // The root itself serves as clBtnAction, so a root that is not a RelativeLayout fails here
      // with ClassCastException before any child lookup runs.
      RelativeLayout clBtnAction = (RelativeLayout) rootView;

      id = R.id.ckItem;
      AppCompatCheckBox ckItem = ViewBindings.findChildViewById(rootView, id);
      if (ckItem == null) {
        break missingId;
      }

      id = R.id.imgImageApp;
      ImageView imgImageApp = ViewBindings.findChildViewById(rootView, id);
      if (imgImageApp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_stt;
      TextView tvStt = ViewBindings.findChildViewById(rootView, id);
      if (tvStt == null) {
        break missingId;
      }

      return new ItemDetailsImageBinding((RelativeLayout) rootView, clBtnAction, ckItem, imgImageApp,
          tvName, tvSize, tvStt);
    }
    // getResourceName turns the numeric id into a readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
