/*
 * Binds an app manager list row: an uninstall checkbox, an app icon, a name text and a size text
 * under a LinearLayout root. bind finds the four children in that order and throws with the
 * resource name of the first one that is absent. The constructor then keeps only the root, which
 * getRoot returns.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemAppManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemAppManagerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox itemAppBtnUninstall, @NonNull ImageView itemAppImgIconApp,
      @NonNull TextView itemAppTvName, @NonNull TextView itemAppTvSize) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller must attach the root.
    return bind(inflater.inflate(R.layout.item_app_manager, null, false));
  }

  @NonNull
  public static ItemAppManagerBinding bind(@NonNull View rootView) {
    // The labeled block exits early on the first absent view, with id still holding that view's id
    // for the exception. Only when all four lookups succeed does the method return a binding.
    int id;
    missingId: {
      id = R.id.itemApp_btnUninstall;
      AppCompatCheckBox itemAppBtnUninstall = ViewBindings.findChildViewById(rootView, id);
      if (itemAppBtnUninstall == null) {
        break missingId;
      }

      id = R.id.itemApp_imgIconApp;
      ImageView itemAppImgIconApp = ViewBindings.findChildViewById(rootView, id);
      if (itemAppImgIconApp == null) {
        break missingId;
      }

      id = R.id.itemApp_tvName;
      TextView itemAppTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemAppTvName == null) {
        break missingId;
      }

      id = R.id.itemApp_tvSize;
      TextView itemAppTvSize = ViewBindings.findChildViewById(rootView, id);
      if (itemAppTvSize == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ItemAppManagerBinding((LinearLayout) rootView, itemAppBtnUninstall,
          itemAppImgIconApp, itemAppTvName, itemAppTvSize);
    }
    // The numeric id is turned into its package:id/entry name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
