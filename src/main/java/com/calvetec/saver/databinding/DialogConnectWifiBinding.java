/*
 * Binds the Wi-Fi connection dialog layout. inflate creates the tree detached from any parent and
 * hands it to bind. bind requires a prompt text view, a close image, a network-name text view, a
 * password EditText and a policy container, in that order. Each found view must also match its
 * declared type. The root is cast to ConstraintLayout both for the root view and for rootLayout.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogConnectWifiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogConnectWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAskPerConnect, @NonNull ImageView dialogConnectWifiClose,
      @NonNull TextView nameWifiConnect, @NonNull EditText passWifi,
      @NonNull LinearLayout policyContent, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_connect_wifi, null, false));
  }

  @NonNull
  public static DialogConnectWifiBinding bind(@NonNull View rootView) {
    // Survives the labeled block so that after a break it still names the lookup that failed.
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
      // The generic result is cast to EditText at this assignment, so a view with this ID that is
      // not an EditText throws ClassCastException here rather than being reported as missing.
      EditText passWifi = ViewBindings.findChildViewById(rootView, id);
      if (passWifi == null) {
        break missingId;
      }

      id = R.id.policy_content;
      LinearLayout policyContent = ViewBindings.findChildViewById(rootView, id);
      if (policyContent == null) {
        break missingId;
      }

      // This is the same object as rootView, and it throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogConnectWifiBinding((ConstraintLayout) rootView, dialogAskPerConnect,
          dialogConnectWifiClose, nameWifiConnect, passWifi, policyContent, rootLayout);
    }
    // Only reached by a break; the message uses the resource name, such as the entry passWifi when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
