/*
 * Binds the item_header_app_manager layout, a LinearLayout root with two text views. bind finds
 * both children in order and builds the binding, or leaves the labeled block at the first null
 * lookup and throws, naming that id. inflate inflates without a parent and delegates to bind.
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

public final class ItemHeaderAppManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemHeaderAppManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderSizeAppManager, @NonNull TextView tvNameHeaderAppManager) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_header_app_manager, null, false));
  }

  @NonNull
  public static ItemHeaderAppManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvHeaderSizeAppManager is checked before tvNameHeaderAppManager, so if both are missing
      // the error names the size view.
      id = R.id.tvHeaderSizeAppManager;
      TextView tvHeaderSizeAppManager = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSizeAppManager == null) {
        break missingId;
      }

      id = R.id.tvNameHeaderAppManager;
      TextView tvNameHeaderAppManager = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHeaderAppManager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed.
      return new ItemHeaderAppManagerBinding((LinearLayout) rootView, tvHeaderSizeAppManager,
          tvNameHeaderAppManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
