/*
 * Binds the views of the small capture notification layout. inflate builds the view tree with no
 * parent and hands it to bind. bind looks up four required children by ID before it wraps the
 * root, so a binding exists only for a tree that holds all four. The root is cast to
 * RelativeLayout, so the layout's top element must be one.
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

public final class LayoutNotificationSmallCaptureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutNotificationSmallCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationSmallAction, @NonNull RelativeLayout notificationSmallContent,
      @NonNull TextView notificationSmallDes2, @NonNull ImageView notificationSmallImg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationSmallCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
    // parent; the caller must add it to a hierarchy.
    return bind(inflater.inflate(R.layout.layout_notification_small_capture, null, false));
  }

  @NonNull
  public static LayoutNotificationSmallCaptureBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the child that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return inside
    // runs only when all four lookups succeed.
    missingId: {
      id = R.id.notificationSmall_action;
      TextView notificationSmallAction = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallAction == null) {
        break missingId;
      }

      id = R.id.notificationSmall_Content;
      RelativeLayout notificationSmallContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallContent == null) {
        break missingId;
      }

      id = R.id.notificationSmall_des2;
      TextView notificationSmallDes2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallDes2 == null) {
        break missingId;
      }

      id = R.id.notificationSmall_img;
      ImageView notificationSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallImg == null) {
        break missingId;
      }

      return new LayoutNotificationSmallCaptureBinding((RelativeLayout) rootView,
          notificationSmallAction, notificationSmallContent, notificationSmallDes2,
          notificationSmallImg);
    }
    // getResourceName turns the numeric ID into its package:type/name text for the message; it
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
