/*
 * View binding for the guide setting layout, using the plain view binding library rather than data
 * binding. bind checks that six child views exist by id: two RelativeLayouts, a content text, a
 * close image, a rounded icon and a switch. It stops at the first one missing and throws an error
 * naming its resource. inflate inflates the layout detached and hands the result to bind. Only the
 * root LinearLayout is kept, and getRoot returns it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityGuideSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind passes the same root view as both rootView and rootLayout; only rootView is stored.
   */
  public ActivityGuideSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout guideSettingRlAll,
      @NonNull RelativeLayout guideSettingRlDrawBackground, @NonNull TextView guidelineTvContent,
      @NonNull ImageView icClose, @NonNull RoundedImageView imIcon,
      @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the caller must add the returned root to a
    // container itself.
    return bind(inflater.inflate(R.layout.activity_guide_setting, null, false));
  }

  @NonNull
  public static ActivityGuideSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw after the block can name the view that
    // failed.
    int id;
    // Each failed lookup breaks out of this block to the throw; only the path where all six views
    // are found returns.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, not the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.guideSetting_rlAll;
      // findChildViewById searches below rootView, and a null result means this layout lacks that
      // view.
      RelativeLayout guideSettingRlAll = ViewBindings.findChildViewById(rootView, id);
      if (guideSettingRlAll == null) {
        break missingId;
      }

      id = R.id.guideSetting_rlDrawBackground;
      RelativeLayout guideSettingRlDrawBackground = ViewBindings.findChildViewById(rootView, id);
      if (guideSettingRlDrawBackground == null) {
        break missingId;
      }

      id = R.id.guideline_tv_content;
      TextView guidelineTvContent = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTvContent == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.im_icon;
      RoundedImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      // This is the last required view; once it passes, all six have been found.
      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      return new ActivityGuideSettingBinding((LinearLayout) rootView, root, guideSettingRlAll,
          guideSettingRlDrawBackground, guidelineTvContent, icClose, imIcon, switchCompat);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // was missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
