/*
 * View binding for custom_crash_layout. bind looks up four required children by id and fails on
 * the first one that is absent. inflate inflates the layout without a parent and then calls bind.
 * Only the NestedScrollView root is kept.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class CustomCrashLayoutBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public CustomCrashLayoutBinding(NestedScrollView rootView,
      Button customCrashBtnBack, ImageView customCrashImg,
      TextView customCrashTvTitle, TextView textView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CustomCrashLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached to a container nor given layout params from
    // one.
    return bind(inflater.inflate(R.layout.custom_crash_layout, null, false));
  }

  public static CustomCrashLayoutBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the id of the first view that is
    // missing.
    missingId: {
      id = R.id.customCrash_btnBack;
      Button customCrashBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (customCrashBtnBack == null) {
        break missingId;
      }

      id = R.id.customCrash_img;
      ImageView customCrashImg = ViewBindings.findChildViewById(rootView, id);
      if (customCrashImg == null) {
        break missingId;
      }

      id = R.id.customCrash_tvTitle;
      TextView customCrashTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (customCrashTvTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws.
      return new CustomCrashLayoutBinding((NestedScrollView) rootView, customCrashBtnBack,
          customCrashImg, customCrashTvTitle, textView);
    }
    // Reached only by a break. If both customCrash_img and textView are missing, the message names
    // customCrash_img, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
