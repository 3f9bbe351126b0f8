/*
 * Binds the dialog_app_infor layout, which has eleven required children: two images, a permission
 * RecyclerView and eight text views. inflate creates the tree detached from any parent and hands
 * it to bind. bind resolves each child by ID in turn and stops at the first miss with an exception
 * that names it. On success the root is cast to LinearLayout and wrapped. getRoot exposes that
 * root.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogAppInforBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogAppInforBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogAppInfoImDangerous, @NonNull RoundedImageView dialogAppInfoImIconApp,
      @NonNull RecyclerView dialogAppInfoRcvPermission, @NonNull TextView dialogAppInfoTvAppname,
      @NonNull TextView dialogAppInfoTvCancel, @NonNull TextView dialogAppInfoTvDate,
      @NonNull TextView dialogAppInfoTvRequestPermission, @NonNull TextView dialogAppInfoTvSize,
      @NonNull TextView dialogAppInfoTvUninstall, @NonNull TextView dialogAppInfoTvVersion,
      @NonNull TextView dialogAppInfoTvVersionTitle) {
    // Only the root is stored as a field, so getRoot is the single view this binding hands out.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppInforBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent container. Root layout params are therefore not
    // resolved against one, and the result is not attached anywhere.
    return bind(inflater.inflate(R.layout.dialog_app_infor, null, false));
  }

  @NonNull
  public static DialogAppInforBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and only the first missing view is reported. If both
    // dialogAppInfo_im_dangerous and dialogAppInfo_tv_cancel are absent, the exception names only
    // dialogAppInfo_im_dangerous.
    missingId: {
      id = R.id.dialogAppInfo_im_dangerous;
      ImageView dialogAppInfoImDangerous = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoImDangerous == null) {
        break missingId;
      }

      id = R.id.dialogAppInfo_im_iconApp;
      // findChildViewById returns a generic type that is checked on assignment. A plain ImageView
      // under this ID would throw ClassCastException here instead of returning null.
      RoundedImageView dialogAppInfoImIconApp = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoImIconApp == null) {
        break missingId;
      }

      id = R.id.dialogAppInfo_rcv_permission;
      // bind only checks that the RecyclerView is present. It sets no layout manager or adapter on
      // it.
      RecyclerView dialogAppInfoRcvPermission = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoRcvPermission == null) {
        break missingId;
      }

      id = R.id.dialogAppInfo_tv_appname;
      TextView dialogAppInfoTvAppname = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvAppname == null) {
        break missingId;
      }

      id = R.id.dialogAppInfo_tv_cancel;
      TextView dialogAppInfoTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvCancel == null) {
        break missingId;
      }

      id = R.id.dialogAppInfo_tv_date;
      TextView dialogAppInfoTvDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvDate == null) {
        break missingId;
      }

      id = R.id.dialogAppInfo_tv_request_permission;
      TextView dialogAppInfoTvRequestPermission = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvRequestPermission == null) {
        break missingId;
      }

      id = R.id.dialogAppInfo_tv_size;
      TextView dialogAppInfoTvSize = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvSize == null) {
        break missingId;
      }

      id = R.id.dialogAppInfo_tv_uninstall;
      TextView dialogAppInfoTvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvUninstall == null) {
        break missingId;
      }

      id = R.id.dialogAppInfo_tv_version;
      TextView dialogAppInfoTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvVersion == null) {
        break missingId;
      }

      id = R.id.dialogAppInfo_tv_version_title;
      TextView dialogAppInfoTvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvVersionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. All eleven
      // children have been confirmed non-null before the cast.
      return new DialogAppInforBinding((LinearLayout) rootView, dialogAppInfoImDangerous,
          dialogAppInfoImIconApp, dialogAppInfoRcvPermission, dialogAppInfoTvAppname,
          dialogAppInfoTvCancel, dialogAppInfoTvDate, dialogAppInfoTvRequestPermission,
          dialogAppInfoTvSize, dialogAppInfoTvUninstall, dialogAppInfoTvVersion,
          dialogAppInfoTvVersionTitle);
    }
    // Reached only through a break, with id set to the failing lookup. The message therefore
    // carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
