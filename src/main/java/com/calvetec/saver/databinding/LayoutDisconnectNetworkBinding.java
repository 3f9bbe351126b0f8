/*
 * Binds a network-disconnect layout rooted in a ConstraintLayout, with three icons, two switches
 * and four text views. bind requires all nine children and throws naming the first absent one. The
 * constructor keeps only the root and the two switches as fields, so callers use the mobile-data
 * and Wi-Fi switches directly, while the icons and labels get no fields.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class LayoutDisconnectNetworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both switch fields are non-null whenever the binding came from bind, since bind refuses to
   * construct it if either switch is missing.
   */
  @NonNull
  public final SwitchCompat disconnectSwitchMobile;

  @NonNull
  public final SwitchCompat disconnectSwitchWifi;

  public LayoutDisconnectNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView disconnectIcMobileData, @NonNull ImageView disconnectIcWifi,
      @NonNull ImageView disconnectNetWorkIcon, @NonNull SwitchCompat disconnectSwitchMobile,
      @NonNull SwitchCompat disconnectSwitchWifi, @NonNull TextView disconnectTitleMobile,
      @NonNull TextView disconnectTitleNetworks, @NonNull TextView disconnectTitleWifi,
      @NonNull TextView disconnectTxtDisable) {
    this.rootView = rootView;
    this.disconnectSwitchMobile = disconnectSwitchMobile;
    this.disconnectSwitchWifi = disconnectSwitchWifi;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisconnectNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_disconnect_network, null, false));
  }

  @NonNull
  public static LayoutDisconnectNetworkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports it.
    int id;
    // Lookups run icons first, then switches, then the titles and the disable text. The first
    // lookup that returns null ends the block with id set to that view's id, so the message names
    // it.
    missingId: {
      id = R.id.disconnect_icMobileData;
      ImageView disconnectIcMobileData = ViewBindings.findChildViewById(rootView, id);
      if (disconnectIcMobileData == null) {
        break missingId;
      }

      id = R.id.disconnect_icWifi;
      ImageView disconnectIcWifi = ViewBindings.findChildViewById(rootView, id);
      if (disconnectIcWifi == null) {
        break missingId;
      }

      id = R.id.disconnect_netWorkIcon;
      ImageView disconnectNetWorkIcon = ViewBindings.findChildViewById(rootView, id);
      if (disconnectNetWorkIcon == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so a view with this id must be a descendant of
      // the root, not the root itself.
      id = R.id.disconnect_SwitchMobile;
      SwitchCompat disconnectSwitchMobile = ViewBindings.findChildViewById(rootView, id);
      if (disconnectSwitchMobile == null) {
        break missingId;
      }

      id = R.id.disconnect_SwitchWifi;
      SwitchCompat disconnectSwitchWifi = ViewBindings.findChildViewById(rootView, id);
      if (disconnectSwitchWifi == null) {
        break missingId;
      }

      id = R.id.disconnect_titleMobile;
      TextView disconnectTitleMobile = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTitleMobile == null) {
        break missingId;
      }

      id = R.id.disconnect_titleNetworks;
      TextView disconnectTitleNetworks = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTitleNetworks == null) {
        break missingId;
      }

      id = R.id.disconnect_titleWifi;
      TextView disconnectTitleWifi = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTitleWifi == null) {
        break missingId;
      }

      id = R.id.disconnect_txtDisable;
      TextView disconnectTxtDisable = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTxtDisable == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, and the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutDisconnectNetworkBinding((ConstraintLayout) rootView, disconnectIcMobileData,
          disconnectIcWifi, disconnectNetWorkIcon, disconnectSwitchMobile, disconnectSwitchWifi,
          disconnectTitleMobile, disconnectTitleNetworks, disconnectTitleWifi, disconnectTxtDisable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name. For example, a missing
    // disconnect_titleWifi is reported by its full name rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
