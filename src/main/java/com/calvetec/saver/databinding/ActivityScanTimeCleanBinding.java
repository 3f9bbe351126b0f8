/*
 * Binds the scan-time-clean screen's layout to typed view references. inflate builds the view tree
 * and hands it to bind, which looks up each required child by ID in a fixed order and stops at the
 * first one not found, reporting its resource name in a NullPointerException. When every lookup
 * succeeds, the root (cast to ConstraintLayout) and the found views go to the constructor, and the
 * resulting instance exposes the root and the top header frame.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ActivityScanTimeCleanBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Header frame with ID scanTimeClean_topHeader; it is non-null whenever the object came from
   * bind, because bind throws before construction if that view is absent.
   */
  @NonNull
  public final FrameLayout scanTimeCleanTopHeader;

  /**
   * Takes the root plus one argument per required child view, in the same order bind looks them
   * up, and keeps the root and the top header as fields.
   */
  public ActivityScanTimeCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout scanTimeCleanCpuContainer,
      @NonNull ImageView scanTimeCleanCpuIcon, @NonNull TextView scanTimeCleanCpuTitle,
      @NonNull TextView scanTimeCleanCpuValue, @NonNull ImageView scanTimeCleanIcClose,
      @NonNull ConstraintLayout scanTimeCleanJunkContainer,
      @NonNull ImageView scanTimeCleanJunkIcon, @NonNull TextView scanTimeCleanJunkTitle,
      @NonNull TextView scanTimeCleanJunkValue, @NonNull LinearLayout scanTimeCleanLlControl,
      @NonNull ConstraintLayout scanTimeCleanPhoneContainer,
      @NonNull ImageView scanTimeCleanPhoneIcon, @NonNull TextView scanTimeCleanPhoneTitle,
      @NonNull TextView scanTimeCleanPhoneValue,
      @NonNull ConstraintLayout scanTimeCleanPinContainer, @NonNull ImageView scanTimeCleanPinIcon,
      @NonNull TextView scanTimeCleanPinTitle, @NonNull TextView scanTimeCleanPinValue,
      @NonNull ConstraintLayout scanTimeCleanTopCl, @NonNull FrameLayout scanTimeCleanTopHeader,
      @NonNull ImageView scanTimeCleanTopImg, @NonNull TextView scanTimeCleanTvClean,
      @NonNull TextView scanTimeCleanTvDetekt) {
    this.rootView = rootView;
    this.scanTimeCleanTopHeader = scanTimeCleanTopHeader;
  }

  /**
   * Gives ViewBinding callers the view that bind received, so it can be passed to setContentView
   * or added to a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root comes back detached and is
   * attached later by the caller; the new tree then goes through bind, so a layout lacking any
   * required ID throws here.
   */
  @NonNull
  public static ActivityScanTimeCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_scan_time_clean, null, false));
  }

  @NonNull
  public static ActivityScanTimeCleanBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Any missing view breaks out of this labeled block to the error path below; only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.scanTimeClean_cpuContainer;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup, so in that case binding stops at this first lookup.
      ConstraintLayout scanTimeCleanCpuContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanCpuContainer == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_cpuIcon;
      ImageView scanTimeCleanCpuIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanCpuIcon == null) {
        break missingId;
      }

      // Example: if the CPU container and icon are found but this title is missing, id stays
      // R.id.scanTimeClean_cpuTitle at the break, the message names that view, and none of the
      // later views are looked up.
      id = R.id.scanTimeClean_cpuTitle;
      TextView scanTimeCleanCpuTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanCpuTitle == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_cpuValue;
      TextView scanTimeCleanCpuValue = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanCpuValue == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_icClose;
      ImageView scanTimeCleanIcClose = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanIcClose == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_junkContainer;
      ConstraintLayout scanTimeCleanJunkContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanJunkContainer == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_junkIcon;
      ImageView scanTimeCleanJunkIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanJunkIcon == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_junkTitle;
      TextView scanTimeCleanJunkTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanJunkTitle == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_junkValue;
      TextView scanTimeCleanJunkValue = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanJunkValue == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_llControl;
      LinearLayout scanTimeCleanLlControl = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanLlControl == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_phoneContainer;
      ConstraintLayout scanTimeCleanPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPhoneContainer == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_phoneIcon;
      ImageView scanTimeCleanPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPhoneIcon == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_phoneTitle;
      TextView scanTimeCleanPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPhoneTitle == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_phoneValue;
      TextView scanTimeCleanPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPhoneValue == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_pinContainer;
      ConstraintLayout scanTimeCleanPinContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPinContainer == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_pinIcon;
      ImageView scanTimeCleanPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPinIcon == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_pinTitle;
      TextView scanTimeCleanPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPinTitle == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_pinValue;
      TextView scanTimeCleanPinValue = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPinValue == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_topCl;
      ConstraintLayout scanTimeCleanTopCl = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanTopCl == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_topHeader;
      FrameLayout scanTimeCleanTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanTopHeader == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_topImg;
      ImageView scanTimeCleanTopImg = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanTopImg == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_tv_clean;
      TextView scanTimeCleanTvClean = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanTvClean == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_tv_detekt;
      TextView scanTimeCleanTvDetekt = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanTvDetekt == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type (ImageView,
      // TextView, ConstraintLayout), so a swapped pair would still compile but wire the wrong
      // views.
      return new ActivityScanTimeCleanBinding((ConstraintLayout) rootView,
          scanTimeCleanCpuContainer, scanTimeCleanCpuIcon, scanTimeCleanCpuTitle,
          scanTimeCleanCpuValue, scanTimeCleanIcClose, scanTimeCleanJunkContainer,
          scanTimeCleanJunkIcon, scanTimeCleanJunkTitle, scanTimeCleanJunkValue,
          scanTimeCleanLlControl, scanTimeCleanPhoneContainer, scanTimeCleanPhoneIcon,
          scanTimeCleanPhoneTitle, scanTimeCleanPhoneValue, scanTimeCleanPinContainer,
          scanTimeCleanPinIcon, scanTimeCleanPinTitle, scanTimeCleanPinValue, scanTimeCleanTopCl,
          scanTimeCleanTopHeader, scanTimeCleanTopImg, scanTimeCleanTvClean, scanTimeCleanTvDetekt);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // so the message says which view was missing, and it throws Resources.NotFoundException for an
    // id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
