/*
 * Binds the item_image_compress_result layout, whose LinearLayout root must hold a single image
 * view. inflate creates the detached tree. bind confirms the image exists and returns the binding,
 * or throws naming its id.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemImageCompressResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemImageCompressResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImageCompressResult) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCompressResultBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_image_compress_result, null, false));
  }

  @NonNull
  public static ItemImageCompressResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_imageCompressResult;
      // A null here means no descendant of the root carries this id, which sends control to the
      // exception below.
      ImageView itemImageCompressResult = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCompressResult == null) {
        break missingId;
      }

      return new ItemImageCompressResultBinding((LinearLayout) rootView, itemImageCompressResult);
    }
    // Resolving the name needs the root's Resources, so the message shows a resource name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
