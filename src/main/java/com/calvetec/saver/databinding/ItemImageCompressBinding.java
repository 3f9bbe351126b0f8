/*
 * Binds the item_image_compress layout, a LinearLayout root that must contain one image view. bind
 * throws with that view's resource name if it is absent, and otherwise returns the binding.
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

public final class ItemImageCompressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemImageCompressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImageCompress) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, and the
    // tree is returned unattached.
    return bind(inflater.inflate(R.layout.item_image_compress, null, false));
  }

  @NonNull
  public static ItemImageCompressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the error path can only report item_imageCompress.
      id = R.id.item_imageCompress;
      ImageView itemImageCompress = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCompress == null) {
        break missingId;
      }

      return new ItemImageCompressBinding((LinearLayout) rootView, itemImageCompress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
