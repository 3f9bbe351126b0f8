/*
 * Binds an app icon item: an ImageView and a name TextView under a RelativeLayout root. bind looks
 * them up in that order among the root's descendants. It throws with the resource name of the
 * first one that is absent. Once both are found, only the root is kept, and getRoot returns it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemAppIconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemAppIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIconImIconApp,
      @NonNull TextView itemIconTvAppName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller must attach the root.
    return bind(inflater.inflate(R.layout.item_app_icon, null, false));
  }

  @NonNull
  public static ItemAppIconBinding bind(@NonNull View rootView) {
    // id is updated before each search, so the code after the labeled block can name whichever
    // lookup failed. Success returns from inside the block.
    int id;
    missingId: {
      id = R.id.itemIcon_im_iconApp;
      ImageView itemIconImIconApp = ViewBindings.findChildViewById(rootView, id);
      if (itemIconImIconApp == null) {
        break missingId;
      }

      id = R.id.itemIcon_tvAppName;
      TextView itemIconTvAppName = ViewBindings.findChildViewById(rootView, id);
      if (itemIconTvAppName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new ItemAppIconBinding((RelativeLayout) rootView, itemIconImIconApp, itemIconTvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
