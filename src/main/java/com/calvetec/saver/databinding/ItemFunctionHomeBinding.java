/*
 * Wraps the item_function_home layout, whose root is a CardView holding an icon and a title.
 * inflate creates the tree without a parent and passes it to bind. bind looks up both children in
 * order and throws, naming the first absent id, if either is missing.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemFunctionHomeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemFunctionHomeBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull ImageView funcHorizonImIcon, @NonNull TextView funcHorizonTvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_function_home, null, false));
  }

  @NonNull
  public static ItemFunctionHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the error path after the labeled block reports the right
    // view.
    int id;
    missingId: {
      // The root doubles as cardRoot, so a non-CardView root fails here with ClassCastException
      // before the child lookups run.
      CardView cardRoot = (CardView) rootView;

      id = R.id.funcHorizon_im_icon;
      ImageView funcHorizonImIcon = ViewBindings.findChildViewById(rootView, id);
      if (funcHorizonImIcon == null) {
        break missingId;
      }

      id = R.id.funcHorizon_tv_title;
      TextView funcHorizonTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (funcHorizonTvTitle == null) {
        break missingId;
      }

      return new ItemFunctionHomeBinding((CardView) rootView, cardRoot, funcHorizonImIcon,
          funcHorizonTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
