/*
 * Binds a grid item for a private album. It requires two RelativeLayout containers, a checkbox and
 * an image under a RelativeLayout root. bind searches for them in that order and stops at the
 * first one that is absent. It throws with that view's resource name. On success, the constructor
 * keeps only the root for getRoot.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemAppImageAlbumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemAppImageAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actPrivateAlbumImage,
      @NonNull RelativeLayout channelItemChildGridView, @NonNull AppCompatCheckBox ckItemImagePrivate,
      @NonNull ImageView itemIconImIconAlbum) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppImageAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so attaching the root is the caller's job.
    return bind(inflater.inflate(R.layout.item_app_image_album, null, false));
  }

  @NonNull
  public static ItemAppImageAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break the exception names the view that failed.
    // Four lookups must all succeed to reach the return.
    int id;
    missingId: {
      id = R.id.actPrivateAlbum_Image;
      RelativeLayout actPrivateAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (actPrivateAlbumImage == null) {
        break missingId;
      }

      id = R.id.channel_item_child_gridView;
      RelativeLayout channelItemChildGridView = ViewBindings.findChildViewById(rootView, id);
      if (channelItemChildGridView == null) {
        break missingId;
      }

      id = R.id.ckItemImagePrivate;
      AppCompatCheckBox ckItemImagePrivate = ViewBindings.findChildViewById(rootView, id);
      if (ckItemImagePrivate == null) {
        break missingId;
      }

      id = R.id.itemIcon_imIconAlbum;
      ImageView itemIconImIconAlbum = ViewBindings.findChildViewById(rootView, id);
      if (itemIconImIconAlbum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAppImageAlbumBinding((RelativeLayout) rootView, actPrivateAlbumImage,
          channelItemChildGridView, ckItemImagePrivate, itemIconImIconAlbum);
    }
    // Turns the numeric id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
