/*
 * Binds the activiti_app_uninstall layout by verifying, in a fixed order, that seven child views
 * with known ids exist under a LinearLayout root. inflate() produces a detached tree and defers to
 * bind(). bind() returns a wrapper that holds just that root, or throws naming the first absent
 * id. getRoot() hands the root back so a screen can display it.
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

public final class ActivitiAppUninstallBinding implements ViewBinding {
  /**
   * The only stored view; the seven children confirmed in bind() are not kept as fields.
   */
  @NonNull
  public final LinearLayout rootView;

  // Only the root view is kept; the child views are just checked for presence in bind().
  public ActivitiAppUninstallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appUninstallIcon, @NonNull LinearLayout appUninstallLlContent,
      @NonNull RelativeLayout appUninstallLlTitle, @NonNull ImageView appUninstallSetting,
      @NonNull TextView appUninstallTvCancel, @NonNull TextView appUninstallTvClean,
      @NonNull TextView appUninstallTvContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiAppUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attach set to false returns a standalone tree that the
    // caller must place itself.
    return bind(inflater.inflate(R.layout.activiti_app_uninstall, null, false));
  }

  @NonNull
  public static ActivitiAppUninstallBinding bind(@NonNull View rootView) {
    // The id most recently looked up; it stays on the failing id when a lookup returns null.
    int id;
    // Breaking out of this block on any missing view skips the return, so only a complete layout
    // produces a binding.
    missingId: {
      id = R.id.appUninstall_icon;
      // Lookups run in the order listed. If both appUninstall_icon and a later id are absent, the
      // icon is the one reported.
      ImageView appUninstallIcon = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallIcon == null) {
        break missingId;
      }

      id = R.id.appUninstall_ll_content;
      LinearLayout appUninstallLlContent = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallLlContent == null) {
        break missingId;
      }

      id = R.id.appUninstall_ll_title;
      RelativeLayout appUninstallLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallLlTitle == null) {
        break missingId;
      }

      id = R.id.appUninstall_setting;
      ImageView appUninstallSetting = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallSetting == null) {
        break missingId;
      }

      id = R.id.appUninstall_tv_cancel;
      TextView appUninstallTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallTvCancel == null) {
        break missingId;
      }

      id = R.id.appUninstall_tv_clean;
      TextView appUninstallTvClean = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallTvClean == null) {
        break missingId;
      }

      id = R.id.appUninstall_tv_content;
      TextView appUninstallTvContent = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallTvContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root element is not a
      // LinearLayout.
      return new ActivitiAppUninstallBinding((LinearLayout) rootView, appUninstallIcon,
          appUninstallLlContent, appUninstallLlTitle, appUninstallSetting, appUninstallTvCancel,
          appUninstallTvClean, appUninstallTvContent);
    }
    // Resolves the failing id to its resource name for the message; this line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning a binding that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
