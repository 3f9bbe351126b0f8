/*
 * Gives typed access to the activiti_app_install layout by checking that eight child views with
 * fixed ids sit below a LinearLayout root. inflate() builds the tree without a parent and passes
 * it to bind(). bind() tries each id in turn and either constructs the wrapper or throws, naming
 * the first id it could not find. Only the root is stored, and getRoot() exposes it.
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

public final class ActivitiAppInstallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  // Only the root view is kept; the child views are just checked for presence in bind().
  public ActivitiAppInstallBinding(@NonNull LinearLayout rootView, @NonNull ImageView appInstallIcon,
      @NonNull ImageView appInstallImIconApp, @NonNull RelativeLayout appInstallLlTitle,
      @NonNull ImageView appInstallSetting, @NonNull TextView appInstallTvCancel,
      @NonNull TextView appInstallTvClean, @NonNull TextView appInstallTvDetekt,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied and attach is false, so the tree comes back detached and placing it is
    // the caller's job.
    return bind(inflater.inflate(R.layout.activiti_app_install, null, false));
  }

  @NonNull
  public static ActivitiAppInstallBinding bind(@NonNull View rootView) {
    // Tracks the id under test so that, after a failed lookup, the error path knows which view was
    // missing.
    int id;
    // A missing view breaks out of this block, bypassing the return and reaching the exception
    // below.
    missingId: {
      id = R.id.appInstall__icon;
      // Null here means no descendant of the root carries appInstall__icon; the same check repeats
      // for each of the seven ids that follow.
      ImageView appInstallIcon = ViewBindings.findChildViewById(rootView, id);
      if (appInstallIcon == null) {
        break missingId;
      }

      id = R.id.appInstall_im_iconApp;
      ImageView appInstallImIconApp = ViewBindings.findChildViewById(rootView, id);
      if (appInstallImIconApp == null) {
        break missingId;
      }

      id = R.id.appInstall_ll_title;
      RelativeLayout appInstallLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (appInstallLlTitle == null) {
        break missingId;
      }

      id = R.id.appInstall__setting;
      ImageView appInstallSetting = ViewBindings.findChildViewById(rootView, id);
      if (appInstallSetting == null) {
        break missingId;
      }

      id = R.id.appInstall_tv_cancel;
      TextView appInstallTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (appInstallTvCancel == null) {
        break missingId;
      }

      id = R.id.appInstall_tv_clean;
      TextView appInstallTvClean = ViewBindings.findChildViewById(rootView, id);
      if (appInstallTvClean == null) {
        break missingId;
      }

      id = R.id.appInstall_tv_detekt;
      TextView appInstallTvDetekt = ViewBindings.findChildViewById(rootView, id);
      if (appInstallTvDetekt == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast to LinearLayout throws
      // ClassCastException if the layout root is a different type.
      return new ActivitiAppInstallBinding((LinearLayout) rootView, appInstallIcon,
          appInstallImIconApp, appInstallLlTitle, appInstallSetting, appInstallTvCancel,
          appInstallTvClean, appInstallTvDetekt, linearLayout2);
    }
    // Converts the failing id to its resource name so the message identifies the view in readable
    // form, for example a name ending in id/linearLayout2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
