/*
 * Wraps the inflated activiti_app_install2 layout for typed access, and at bind time confirms that
 * twelve child views with fixed ids exist below a LinearLayout root. inflate() creates the view
 * tree with no parent and hands it to bind(). bind() looks up each id in a fixed order and either
 * builds the wrapper or throws on the first id it cannot find. The instance holds only the root
 * view, which getRoot() returns so a screen can display it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public final class ActivitiAppInstall2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  // Only the root view is kept; the child views are just checked for presence in bind().
  public ActivitiAppInstall2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ad,
      @NonNull LottieAnimationView avScan, @NonNull ImageView imIconApp,
      @NonNull ImageView imIconApp2, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llScan, @NonNull LinearLayout llTitle, @NonNull TextView tvAppname,
      @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvPkgName,
      @NonNull TextView tvVirusName, @NonNull TextView useNow) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiAppInstall2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves the inflated tree unattached, so adding it to
    // a window or container is up to the caller.
    return bind(inflater.inflate(R.layout.activiti_app_install2, null, false));
  }

  @NonNull
  public static ActivitiAppInstall2Binding bind(@NonNull View rootView) {
    // Holds the id being checked. When a lookup fails it still names that id, so the error below
    // reports the first missing view in lookup order.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, landing on the error
    // path after it; a complete layout returns from inside the block.
    missingId: {
      // The root itself is used as the ad view. This cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout ad = (LinearLayout) rootView;
      id = R.id.av_scan;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id, which triggers the break.
      LottieAnimationView avScan = ViewBindings.findChildViewById(rootView, id);
      if (avScan == null) {
        break missingId;
      }

      id = R.id.im_iconApp;
      ImageView imIconApp = ViewBindings.findChildViewById(rootView, id);
      if (imIconApp == null) {
        break missingId;
      }

      id = R.id.im_iconApp2;
      ImageView imIconApp2 = ViewBindings.findChildViewById(rootView, id);
      if (imIconApp2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      RelativeLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_pkg_name;
      TextView tvPkgName = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgName == null) {
        break missingId;
      }

      id = R.id.tv_virus_name;
      TextView tvVirusName = ViewBindings.findChildViewById(rootView, id);
      if (tvVirusName == null) {
        break missingId;
      }

      id = R.id.use_now;
      TextView useNow = ViewBindings.findChildViewById(rootView, id);
      if (useNow == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast again for the
      // constructor's first parameter.
      return new ActivitiAppInstall2Binding((LinearLayout) rootView, ad, avScan, imIconApp,
          imIconApp2, llContent, llScan, llTitle, tvAppname, tvContent, tvOk, tvPkgName,
          tvVirusName, useNow);
    }
    // getResourceName turns the numeric id into its full resource name; if tv_ok were absent, for
    // example, the name would end in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never receive a wrapper over an
    // incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
