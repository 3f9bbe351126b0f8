/*
 * Binds the item_function_suggest layout, a LinearLayout root holding an icon, three text views
 * and a RoundedImageView from the makeramen library. bind looks the five children up in a fixed
 * order, and each lookup overwrites id first. When one lookup returns null, control leaves the
 * labeled block and the thrown NullPointerException names that view. The binding is built and
 * returned only when all five are present.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFunctionSuggestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemFunctionSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView funcSuggestImIcon, @NonNull TextView funcSuggestTvAction,
      @NonNull TextView funcSuggestTvDescription, @NonNull TextView funcSuggestTvTitle,
      @NonNull RoundedImageView viewSuggestLeft) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_function_suggest, null, false));
  }

  @NonNull
  public static ItemFunctionSuggestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the card layouts, the root is not reused as a child here, so its type is checked
      // only by the cast at construction.
      id = R.id.funcSuggest_im_icon;
      ImageView funcSuggestImIcon = ViewBindings.findChildViewById(rootView, id);
      if (funcSuggestImIcon == null) {
        break missingId;
      }

      id = R.id.funcSuggest_tv_action;
      TextView funcSuggestTvAction = ViewBindings.findChildViewById(rootView, id);
      if (funcSuggestTvAction == null) {
        break missingId;
      }

      id = R.id.funcSuggest_tv_description;
      TextView funcSuggestTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (funcSuggestTvDescription == null) {
        break missingId;
      }

      id = R.id.funcSuggest_tv_title;
      TextView funcSuggestTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (funcSuggestTvTitle == null) {
        break missingId;
      }

      id = R.id.view_suggest_left;
      RoundedImageView viewSuggestLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestLeft == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view error.
      return new ItemFunctionSuggestBinding((LinearLayout) rootView, funcSuggestImIcon,
          funcSuggestTvAction, funcSuggestTvDescription, funcSuggestTvTitle, viewSuggestLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
