/*
 * Plain view binding, not data binding, for common_header_settings. inflate inflates the layout
 * detached and hands it to bind. bind checks that each required child exists, in a fixed order,
 * and then builds the binding. The included header is wrapped through
 * CommonHeaderHomeBinding.bind, so that part goes through data binding; only the root view is kept
 * as a field.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public final class CommonHeaderSettingsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public CommonHeaderSettingsBinding(ConstraintLayout rootView,
      CommonHeaderHomeBinding actProfileHeader, RelativeLayout commonHeaderBtnWidget,
      ConstraintLayout cLHeader, ImageView imgApp,
      TextViewCustomMedium txtProtectYourPhone2) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CommonHeaderSettingsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.common_header_settings, null, false));
  }

  public static CommonHeaderSettingsBinding bind(View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.actProfile_header;
      View actProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (actProfileHeader == null) {
        break missingId;
      }
      // The found header view is bound as common_header_home, so it must have been inflated from
      // that layout.
      CommonHeaderHomeBinding binding_actProfileHeader = CommonHeaderHomeBinding.bind(actProfileHeader);

      id = R.id.commonHeader_btnWidget;
      RelativeLayout commonHeaderBtnWidget = ViewBindings.findChildViewById(rootView, id);
      if (commonHeaderBtnWidget == null) {
        break missingId;
      }

      // The header layout is the root itself, so it needs no lookup or null check; the cast fails
      // if the root is not a ConstraintLayout.
      ConstraintLayout cLHeader = (ConstraintLayout) rootView;

      id = R.id.img_app;
      ImageView imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.txt_protect_your_phone2;
      TextViewCustomMedium txtProtectYourPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (txtProtectYourPhone2 == null) {
        break missingId;
      }

      return new CommonHeaderSettingsBinding((ConstraintLayout) rootView, binding_actProfileHeader,
          commonHeaderBtnWidget, cLHeader, imgApp, txtProtectYourPhone2);
    }
    // Reached only by a break. It turns the last id tried into its resource name, for example
    // package:id/img_app when img_app is missing, and then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
