/*
 * Binds the item_permission_app layout, whose root must be a LinearLayout holding a content
 * TextView and a title TextView. bind checks both children in order. It either returns a binding
 * that exposes the root or throws, naming the first id it could not find.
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

public final class ItemPermissionAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemPermissionAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imPerAppTvContent, @NonNull TextView imPerAppTvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return bind(inflater.inflate(R.layout.item_permission_app, null, false));
  }

  @NonNull
  public static ItemPermissionAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still holds the
    // view that was missing.
    missingId: {
      id = R.id.imPerApp_tv_content;
      TextView imPerAppTvContent = ViewBindings.findChildViewById(rootView, id);
      if (imPerAppTvContent == null) {
        break missingId;
      }

      id = R.id.imPerApp_tv_title;
      TextView imPerAppTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (imPerAppTvTitle == null) {
        break missingId;
      }

      return new ItemPermissionAppBinding((LinearLayout) rootView, imPerAppTvContent,
          imPerAppTvTitle);
    }
    // For example, if only the title is absent, id equals R.id.imPerApp_tv_title here, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
