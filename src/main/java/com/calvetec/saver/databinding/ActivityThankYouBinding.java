/*
 * View binding for activity_thank_you that needs no data-binding runtime. bind looks up the image,
 * content text and title text under the given root, and the root itself, cast to ConstraintLayout,
 * serves as both rootView and rootLayout. Only rootView is stored, and getRoot returns it. If a
 * child is missing, the lookup stops and bind throws an exception naming that id.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ActivityThankYouBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thankYouImgSplash, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView thankYouTvContent, @NonNull TextView thankYouTvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then hands the result to bind.
    return bind(inflater.inflate(R.layout.activity_thank_you, null, false));
  }

  @NonNull
  public static ActivityThankYouBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id set to the view
    // that was missing. Lookups run image, then content, then title, and only the first absent one
    // is reported.
    missingId: {
      id = R.id.thankYou_imgSplash;
      ImageView thankYouImgSplash = ViewBindings.findChildViewById(rootView, id);
      if (thankYouImgSplash == null) {
        break missingId;
      }

      // The root is used as rootLayout with no lookup; a root of any other type fails here with
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.thankYou_tv_content;
      TextView thankYouTvContent = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTvContent == null) {
        break missingId;
      }

      id = R.id.thankYou_tv_title;
      TextView thankYouTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTvTitle == null) {
        break missingId;
      }

      return new ActivityThankYouBinding(rootLayout, thankYouImgSplash,
          rootLayout, thankYouTvContent, thankYouTvTitle);
    }
    // Resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
