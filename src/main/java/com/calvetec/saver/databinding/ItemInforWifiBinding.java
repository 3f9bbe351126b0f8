/*
 * Binds the item_infor_wifi layout: a RelativeLayout root with an AppCompat check box, two text
 * views and an image. bind resolves the four children in a fixed order and returns the binding
 * once all exist. The first null lookup instead breaks out of the labeled block to throw a
 * NullPointerException with that view's resource name.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemInforWifiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemInforWifiBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox ckItemOpenSignWifi, @NonNull TextView itemWifiDescrip,
      @NonNull ImageView itemWifiImage, @NonNull TextView itemWifiName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInforWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_infor_wifi, null, false));
  }

  @NonNull
  public static ItemInforWifiBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching, so the value left here at a break always matches the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.ckItem_openSignWifi;
      AppCompatCheckBox ckItemOpenSignWifi = ViewBindings.findChildViewById(rootView, id);
      if (ckItemOpenSignWifi == null) {
        break missingId;
      }

      id = R.id.itemWifi_descrip;
      TextView itemWifiDescrip = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiDescrip == null) {
        break missingId;
      }

      id = R.id.itemWifi_image;
      ImageView itemWifiImage = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiImage == null) {
        break missingId;
      }

      id = R.id.itemWifi_name;
      TextView itemWifiName = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiName == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes last, after the four checks, so a wrong root type
      // gives ClassCastException only once all the children are found.
      return new ItemInforWifiBinding((RelativeLayout) rootView, ckItemOpenSignWifi,
          itemWifiDescrip, itemWifiImage, itemWifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
