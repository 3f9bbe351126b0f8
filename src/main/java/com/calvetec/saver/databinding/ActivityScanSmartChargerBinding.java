/*
 * View binding for the activity_scan_smart_charger layout, which keeps only the root
 * ConstraintLayout as a field. inflate builds the tree with no parent and hands it to bind. bind
 * looks up each required child by ID in a fixed order, and as soon as one is absent it leaves the
 * labeled block and throws with that ID's resource name. When all eleven are present, it calls the
 * constructor with them, which keeps only rootView; getRoot returns that field.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ActivityScanSmartChargerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Accepts every looked-up view so that bind can pass them all, but stores only rootView. The
   * root parameter is the same object, because bind passes the cast rootView for both.
   */
  public ActivityScanSmartChargerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull LinearLayout linearLayout2,
      @NonNull ProgressBar scanSmartChargeAnimateView, @NonNull ImageView scanSmartChargeClose,
      @NonNull ImageView scanSmartChargeImgTop, @NonNull LinearLayout scanSmartChargeLlTitle,
      @NonNull TextView scanSmartChargeTvCancel, @NonNull TextView scanSmartChargeTvClean,
      @NonNull TextView scanSmartChargeTvDetekt, @NonNull TextView scanSmartChargeTvSuggest,
      @NonNull RelativeLayout scanSmartChargeViewResult,
      @NonNull ConstraintLayout scanSmartChargeViewScan) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanSmartChargerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns the layout's own root, which bind then checks.
    return bind(inflater.inflate(R.layout.activity_scan_smart_charger, null, false));
  }

  @NonNull
  public static ActivityScanSmartChargerBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup just tried, so after a break it names the view that was
    // not found.
    int id;
    missingId: {
      // The cast comes before any child is checked and throws ClassCastException if the given view
      // is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.linearLayout2;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the ID.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.scanSmartCharge_animateView;
      ProgressBar scanSmartChargeAnimateView = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeAnimateView == null) {
        break missingId;
      }

      id = R.id.scanSmartCharge_close;
      ImageView scanSmartChargeClose = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeClose == null) {
        break missingId;
      }

      id = R.id.scanSmartCharge_imgTop;
      ImageView scanSmartChargeImgTop = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeImgTop == null) {
        break missingId;
      }

      id = R.id.scanSmartCharge_ll_title;
      LinearLayout scanSmartChargeLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeLlTitle == null) {
        break missingId;
      }

      id = R.id.scanSmartCharge_tv_cancel;
      TextView scanSmartChargeTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeTvCancel == null) {
        break missingId;
      }

      id = R.id.scanSmartCharge_tv_clean;
      TextView scanSmartChargeTvClean = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeTvClean == null) {
        break missingId;
      }

      id = R.id.scanSmartCharge_tv_detekt;
      TextView scanSmartChargeTvDetekt = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeTvDetekt == null) {
        break missingId;
      }

      id = R.id.scanSmartCharge_tv_suggest;
      TextView scanSmartChargeTvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeTvSuggest == null) {
        break missingId;
      }

      id = R.id.scanSmartCharge_viewResult;
      RelativeLayout scanSmartChargeViewResult = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeViewResult == null) {
        break missingId;
      }

      id = R.id.scanSmartCharge_viewScan;
      ConstraintLayout scanSmartChargeViewScan = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeViewScan == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so none of these arguments is null.
      return new ActivityScanSmartChargerBinding((ConstraintLayout) rootView, root, linearLayout2,
          scanSmartChargeAnimateView, scanSmartChargeClose, scanSmartChargeImgTop,
          scanSmartChargeLlTitle, scanSmartChargeTvCancel, scanSmartChargeTvClean,
          scanSmartChargeTvDetekt, scanSmartChargeTvSuggest, scanSmartChargeViewResult,
          scanSmartChargeViewScan);
    }
    // Example: if R.id.scanSmartCharge_tv_clean is absent, the break happens at that step, id
    // still holds it, and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
