/*
 * Exposes the open button and the included toolbar binding of the album permission screen, taken
 * from the activity_check_permission_album layout. inflate creates a new tree from that layout,
 * while bind wraps one that already exists. The concrete subclass supplies the views in
 * constructor order.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityCheckPermissionAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomBold openButton;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Argument order must match the subclass's super call; descHideFile, noti and titleHide are all
   * TextViews and would be swapped silently if the order changed.
   */
  public ActivityCheckPermissionAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustomBold openButton, TextView descHideFile, TextView noti,
      LayoutToolbarBinding toolbar, ImageView imgAnim, TextView titleHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openButton = openButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCheckPermissionAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached because the parent is null and attachToParent is false.
    return ViewDataBinding.<ActivityCheckPermissionAlbumBinding>inflateInternal(inflater, R.layout.activity_check_permission_album, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckPermissionAlbumBinding bind(@NonNull View view) {
    // Only valid for a view inflated from activity_check_permission_album, since the cast trusts
    // the layout id used in the lookup.
    return (ActivityCheckPermissionAlbumBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_check_permission_album);
  }
}
