/*
 * Binds the smart charger splash layout, whose root is a RelativeLayout. bind finds a background
 * image, an included toolbar and a turn-on text view in that order, and throws with the resource
 * name of the first one missing. The toolbar view is wrapped in a LayoutToolbarBinding.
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

public final class LayoutSplashSmartChargerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutSplashSmartChargerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView smartChargerImgBg,
      @NonNull LayoutToolbarBinding smartChargerToolbarSplash,
      @NonNull TextView smartChargerTvTurnOn) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashSmartChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_splash_smart_charger, null, false));
  }

  @NonNull
  public static LayoutSplashSmartChargerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background image is checked first, so a layout missing it fails before the toolbar is
      // wrapped.
      id = R.id.smartCharger_imgBg;
      ImageView smartChargerImgBg = ViewBindings.findChildViewById(rootView, id);
      if (smartChargerImgBg == null) {
        break missingId;
      }

      id = R.id.smartCharger_toolbarSplash;
      View smartChargerToolbarSplash = ViewBindings.findChildViewById(rootView, id);
      if (smartChargerToolbarSplash == null) {
        break missingId;
      }
      // The toolbar's own children are checked by LayoutToolbarBinding.bind; this line runs before
      // the text lookup, so it happens even if bind then throws.
      LayoutToolbarBinding binding_smartChargerToolbarSplash = LayoutToolbarBinding.bind(smartChargerToolbarSplash);

      id = R.id.smartCharger_tv_turn_on;
      TextView smartChargerTvTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (smartChargerTvTurnOn == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type fails with ClassCastException
      // after all lookups pass.
      return new LayoutSplashSmartChargerBinding((RelativeLayout) rootView, smartChargerImgBg,
          binding_smartChargerToolbarSplash, smartChargerTvTurnOn);
    }
    // Turns the ID of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
