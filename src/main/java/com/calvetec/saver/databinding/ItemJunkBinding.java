/*
 * Binds the item_junk layout, a RelativeLayout root with a check box, an icon, and name and size
 * text views. bind looks the children up one by one and reuses the root itself for linearInfo. It
 * then either returns the binding or throws, naming the first missing id.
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

public final class ItemJunkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemJunkBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatCheckBox ckItem,
      @NonNull ImageView imgImageApp, @NonNull RelativeLayout linearInfo,
      @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJunkBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_junk, null, false));
  }

  @NonNull
  public static ItemJunkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both ckItem and tvName absent, the message
      // names ckItem.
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

      // linearInfo is the root, not a searched child, so it needs no null check. The cast sits
      // between lookups, so a non-RelativeLayout root fails here after ckItem and imgImageApp were
      // already found.
      RelativeLayout linearInfo = (RelativeLayout) rootView;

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

      return new ItemJunkBinding((RelativeLayout) rootView, ckItem, imgImageApp, linearInfo, tvName,
          tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
