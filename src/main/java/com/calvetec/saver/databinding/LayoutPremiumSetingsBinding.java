/*
 * Binds the premium settings layout, whose root is a ConstraintLayout. bind checks five children
 * in order: header, header container, app image, title text and description text. It stops at the
 * first one it cannot find and throws with that child's resource name. The header child is wrapped
 * in a CommonHeaderHomeBinding, so the header's own children are checked by that class's bind, not
 * here.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public final class LayoutPremiumSetingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutPremiumSetingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonHeaderHomeBinding actProfileHeader, @NonNull ConstraintLayout clMain,
      @NonNull RelativeLayout headerSetingsPremium, @NonNull ImageView imgApp,
      @NonNull TextViewCustomBold txtTitlePremium,
      @NonNull TextViewCustomMedium txtTitlePremiumDes) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumSetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_premium_setings, null, false));
  }

  @NonNull
  public static LayoutPremiumSetingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in declaration order; if two children are missing, only the first one is
      // named in the exception.
      id = R.id.actProfile_header;
      View actProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (actProfileHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested header binding is built even when a later
      // child turns out to be missing and bind throws.
      CommonHeaderHomeBinding binding_actProfileHeader = CommonHeaderHomeBinding.bind(actProfileHeader);

      // clMain needs no lookup because it is the root itself; a root of another type fails here
      // with ClassCastException instead of the missing-view error.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.headerSetings_premium;
      RelativeLayout headerSetingsPremium = ViewBindings.findChildViewById(rootView, id);
      if (headerSetingsPremium == null) {
        break missingId;
      }

      id = R.id.img_app;
      ImageView imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.txt_title_premium;
      TextViewCustomBold txtTitlePremium = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePremium == null) {
        break missingId;
      }

      id = R.id.txt_title_premium_des;
      TextViewCustomMedium txtTitlePremiumDes = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePremiumDes == null) {
        break missingId;
      }

      // clMain is passed twice, as the root and as the clMain argument, because both refer to the
      // same view.
      return new LayoutPremiumSetingsBinding(clMain, binding_actProfileHeader,
          clMain, headerSetingsPremium, imgApp, txtTitlePremium, txtTitlePremiumDes);
    }
    // id still holds the last ID tried, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
