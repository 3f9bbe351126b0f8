/*
 * Binds the item_function_vertical layout: a RelativeLayout root containing an icon, a
 * description, a title, a second image and an inner LinearLayout. inflate produces a parentless
 * tree, and bind verifies the five children in order. It stops at the first missing one and raises
 * a NullPointerException carrying its resource name. Otherwise it returns the binding rooted at
 * the RelativeLayout.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemFunctionVerticalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemFunctionVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView funcVerImIcon, @NonNull TextView funcVerTvDescription,
      @NonNull TextView funcVerTvTitle, @NonNull ImageView icSmartPowerSaving,
      @NonNull LinearLayout lnFrameContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_function_vertical, null, false));
  }

  @NonNull
  public static ItemFunctionVerticalBinding bind(@NonNull View rootView) {
    // Written before each lookup. For example, if funcVer_tv_title is absent, id still holds that
    // id when the block is left, and the message names it.
    int id;
    missingId: {
      id = R.id.funcVer_im_icon;
      ImageView funcVerImIcon = ViewBindings.findChildViewById(rootView, id);
      if (funcVerImIcon == null) {
        break missingId;
      }

      id = R.id.funcVer_tv_description;
      TextView funcVerTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (funcVerTvDescription == null) {
        break missingId;
      }

      id = R.id.funcVer_tv_title;
      TextView funcVerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (funcVerTvTitle == null) {
        break missingId;
      }

      id = R.id.ic_smart_power_saving;
      ImageView icSmartPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (icSmartPowerSaving == null) {
        break missingId;
      }

      // Nested containers are looked up like any other child, because the search covers the root's
      // descendants and not only views on its first level.
      id = R.id.ln_frame_content;
      LinearLayout lnFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (lnFrameContent == null) {
        break missingId;
      }

      return new ItemFunctionVerticalBinding((RelativeLayout) rootView, funcVerImIcon,
          funcVerTvDescription, funcVerTvTitle, icSmartPowerSaving, lnFrameContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
