/*
 * Binds the hourly scan-clean layout to a typed root view. inflate creates the tree and passes it
 * to bind, which checks, in a fixed order, that each of nineteen required child IDs is present and
 * throws a NullPointerException naming the first one missing. On success the root, cast to
 * ConstraintLayout, and the found views go to the constructor, and the root is the only view the
 * instance exposes.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ActivityScanTimeCleanHourBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts to ConstraintLayout, the layout's root element must be
   * one or binding fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the root and the nineteen views in bind's lookup order; only the root is stored.
   */
  public ActivityScanTimeCleanHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout canTimeCleanHouJunkClean,
      @NonNull ConstraintLayout canTimeCleanHouPhoneBoost,
      @NonNull ConstraintLayout canTimeCleanHouPin,
      @NonNull ConstraintLayout scanTimeCleanHourClTop,
      @NonNull AppCompatCheckBox scanTimeCleanHourDontRemindMe3day,
      @NonNull ImageView scanTimeCleanHourIcClose, @NonNull ImageView scanTimeCleanHourJunkIcon,
      @NonNull ImageView scanTimeCleanHourJunkRight, @NonNull TextView scanTimeCleanHourJunkTitle,
      @NonNull LinearLayout scanTimeCleanHourLlControl,
      @NonNull TextView scanTimeCleanHourLlTitle, @NonNull ImageView scanTimeCleanHourPhoneIcon,
      @NonNull ImageView scanTimeCleanHourPhoneRight,
      @NonNull TextView scanTimeCleanHourPhoneTitle, @NonNull ImageView scanTimeCleanHourPinIcon,
      @NonNull ImageView scanTimeCleanHourPinRight, @NonNull TextView scanTimeCleanHourPinTitle,
      @NonNull ImageView scanTimeCleanHourTopImg, @NonNull TextView scanTimeCleanHourTvClean) {
    this.rootView = rootView;
  }

  /**
   * Returns the view that was passed to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanTimeCleanHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false leave the root detached for the caller to attach; bind
    // then validates the whole tree before any binding exists.
    return bind(inflater.inflate(R.layout.activity_scan_time_clean_hour, null, false));
  }

  @NonNull
  public static ActivityScanTimeCleanHourBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the failure path after the block can name it.
    int id;
    // Each null result breaks out of this block; the block ends in a return, so execution falls
    // past it only after a break.
    missingId: {
      id = R.id.canTimeCleanHou_junkClean;
      ConstraintLayout canTimeCleanHouJunkClean = ViewBindings.findChildViewById(rootView, id);
      if (canTimeCleanHouJunkClean == null) {
        break missingId;
      }

      id = R.id.canTimeCleanHou_phoneBoost;
      ConstraintLayout canTimeCleanHouPhoneBoost = ViewBindings.findChildViewById(rootView, id);
      if (canTimeCleanHouPhoneBoost == null) {
        break missingId;
      }

      id = R.id.canTimeCleanHou_pin;
      ConstraintLayout canTimeCleanHouPin = ViewBindings.findChildViewById(rootView, id);
      if (canTimeCleanHouPin == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_cl_top;
      ConstraintLayout scanTimeCleanHourClTop = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourClTop == null) {
        break missingId;
      }

      // Example: if every view before this checkbox exists but this one does not, id stays
      // R.id.scanTimeCleanHour_dontRemindMe3day and the remaining fourteen lookups never run.
      id = R.id.scanTimeCleanHour_dontRemindMe3day;
      // findChildViewById is generic and its result is typed by this variable, so a view with this
      // ID but an unrelated class fails here with a ClassCastException instead of producing null.
      AppCompatCheckBox scanTimeCleanHourDontRemindMe3day = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourDontRemindMe3day == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_icClose;
      ImageView scanTimeCleanHourIcClose = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourIcClose == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_junkIcon;
      ImageView scanTimeCleanHourJunkIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourJunkIcon == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_junkRight;
      ImageView scanTimeCleanHourJunkRight = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourJunkRight == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_junkTitle;
      TextView scanTimeCleanHourJunkTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourJunkTitle == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_llControl;
      LinearLayout scanTimeCleanHourLlControl = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourLlControl == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_ll_title;
      TextView scanTimeCleanHourLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourLlTitle == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_phoneIcon;
      ImageView scanTimeCleanHourPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourPhoneIcon == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_phoneRight;
      ImageView scanTimeCleanHourPhoneRight = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourPhoneRight == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_phoneTitle;
      TextView scanTimeCleanHourPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourPhoneTitle == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_pinIcon;
      ImageView scanTimeCleanHourPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourPinIcon == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_pinRight;
      ImageView scanTimeCleanHourPinRight = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourPinRight == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_pinTitle;
      TextView scanTimeCleanHourPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourPinTitle == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_topImg;
      ImageView scanTimeCleanHourTopImg = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourTopImg == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_tv_clean;
      TextView scanTimeCleanHourTvClean = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourTvClean == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, so a swap would
      // compile yet mis-wire views.
      return new ActivityScanTimeCleanHourBinding((ConstraintLayout) rootView,
          canTimeCleanHouJunkClean, canTimeCleanHouPhoneBoost, canTimeCleanHouPin,
          scanTimeCleanHourClTop, scanTimeCleanHourDontRemindMe3day, scanTimeCleanHourIcClose,
          scanTimeCleanHourJunkIcon, scanTimeCleanHourJunkRight, scanTimeCleanHourJunkTitle,
          scanTimeCleanHourLlControl, scanTimeCleanHourLlTitle, scanTimeCleanHourPhoneIcon,
          scanTimeCleanHourPhoneRight, scanTimeCleanHourPhoneTitle, scanTimeCleanHourPinIcon,
          scanTimeCleanHourPinRight, scanTimeCleanHourPinTitle, scanTimeCleanHourTopImg,
          scanTimeCleanHourTvClean);
    }
    // Reached only via break; converts the int id to its full resource name for the message, and
    // getResourceName throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
