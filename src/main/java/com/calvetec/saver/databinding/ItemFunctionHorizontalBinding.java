/*
 * Binds the item_function_horizontal layout: a CardView root with an icon and a title drawn by the
 * project's TextViewCustomMedium. inflate makes a detached tree, and bind checks each required
 * child in turn. It returns the binding only when both are found, and otherwise throws with the
 * missing view's resource name.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public final class ItemFunctionHorizontalBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemFunctionHorizontalBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull ImageView funcHorizonImIcon, @NonNull TextViewCustomMedium funcHorizonTvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_function_horizontal, null, false));
  }

  @NonNull
  public static ItemFunctionHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root to CardView first means a layout with another root type fails with
      // ClassCastException rather than the missing-view error.
      CardView cardRoot = (CardView) rootView;

      id = R.id.funcHorizon_im_icon;
      ImageView funcHorizonImIcon = ViewBindings.findChildViewById(rootView, id);
      if (funcHorizonImIcon == null) {
        break missingId;
      }

      id = R.id.funcHorizon_tv_title;
      // The lookup is generic, so its result is cast to TextViewCustomMedium on assignment; a view
      // with this id of another class fails with ClassCastException here.
      TextViewCustomMedium funcHorizonTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (funcHorizonTvTitle == null) {
        break missingId;
      }

      return new ItemFunctionHorizontalBinding((CardView) rootView, cardRoot, funcHorizonImIcon,
          funcHorizonTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
