/*
 * Binds a second Wi-Fi dialog layout that uses the same child IDs as DialogConnectWifiBinding.
 * Here the password field is only required to be a TextView. inflate builds the tree without a
 * parent and calls bind, which checks the children in order and stops at the first absent one with
 * a NullPointerException naming it. The ConstraintLayout root is used both as the root view and as
 * rootLayout.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogConnectWifiDifferentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogConnectWifiDifferentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAskPerConnect, @NonNull ImageView dialogConnectWifiClose,
      @NonNull TextView nameWifiConnect, @NonNull TextView passWifi,
      @NonNull LinearLayout policyContent, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectWifiDifferentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_connect_wifi_different, null, false));
  }

  @NonNull
  public static DialogConnectWifiDifferentBinding bind(@NonNull View rootView) {
    // Keeps the ID under test outside the labeled block so the failure branch can report it.
    int id;
    missingId: {
      id = R.id.dialogAskPer_Connect;
      TextView dialogAskPerConnect = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskPerConnect == null) {
        break missingId;
      }

      id = R.id.dialogConnectWifi_close;
      ImageView dialogConnectWifiClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogConnectWifiClose == null) {
        break missingId;
      }

      id = R.id.nameWifiConnect;
      TextView nameWifiConnect = ViewBindings.findChildViewById(rootView, id);
      if (nameWifiConnect == null) {
        break missingId;
      }

      id = R.id.passWifi;
      // Typed as TextView here, so the lookup also accepts an EditText (a TextView subclass) under
      // this ID, whereas DialogConnectWifiBinding requires an EditText.
      TextView passWifi = ViewBindings.findChildViewById(rootView, id);
      if (passWifi == null) {
        break missingId;
      }

      id = R.id.policy_content;
      LinearLayout policyContent = ViewBindings.findChildViewById(rootView, id);
      if (policyContent == null) {
        break missingId;
      }

      // The same object as rootView, and the cast throws ClassCastException for any root that is
      // not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogConnectWifiDifferentBinding((ConstraintLayout) rootView, dialogAskPerConnect,
          dialogConnectWifiClose, nameWifiConnect, passWifi, policyContent, rootLayout);
    }
    // Converts the failing numeric ID into its package:type/entry name before throwing, so the
    // report names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
