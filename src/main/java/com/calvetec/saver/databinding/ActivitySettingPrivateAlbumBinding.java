/*
 * Exposes the private-album settings layout's password row, its three relock option rows with
 * their tick images, and the toolbar binding as public final fields. It builds an instance either
 * by binding an existing view or by inflating activity_setting_private_album. The constructor
 * receives twelve views from the subclass and stores eight of them.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivitySettingPrivateAlbumBinding extends ViewDataBinding {
  public final RelativeLayout changePassWordLayout;

  public final LayoutToolbarBinding toolbarBinding;

  public final ImageView tickCloseAppImage;

  public final ImageView tickInActiveImage;

  public final ImageView tickScreenOffImage;

  public final RelativeLayout relockAfter30sLayout;

  public final RelativeLayout relockAfterCloseAppLayout;

  public final RelativeLayout relockAfterOffScreenLayout;

  /**
   * Order is set by the subclass call; lockFrame, titleLock, titleUnlock and unlockFrame are
   * received but given no field.
   */
  public ActivitySettingPrivateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout changePassWordLayout,
      LayoutToolbarBinding toolbarBinding, LinearLayout lockFrame,
      RelativeLayout relockAfter30sLayout, RelativeLayout relockAfterCloseAppLayout,
      RelativeLayout relockAfterOffScreenLayout, ImageView tickCloseAppImage,
      ImageView tickInActiveImage, ImageView tickScreenOffImage, TextView titleLock,
      TextView titleUnlock, LinearLayout unlockFrame) {
    // Local field count comes from the subclass, which passes 1 for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassWordLayout = changePassWordLayout;
    this.toolbarBinding = toolbarBinding;
    this.relockAfter30sLayout = relockAfter30sLayout;
    this.relockAfterCloseAppLayout = relockAfterCloseAppLayout;
    this.relockAfterOffScreenLayout = relockAfterOffScreenLayout;
    this.tickCloseAppImage = tickCloseAppImage;
    this.tickInActiveImage = tickInActiveImage;
    this.tickScreenOffImage = tickScreenOffImage;
  }

  /**
   * Binds a view already inflated from activity_setting_private_album with the default component.
   */
  public static ActivitySettingPrivateAlbumBinding bind(View view) {
    return (ActivitySettingPrivateAlbumBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_setting_private_album);
  }

  /**
   * Inflates detached: no parent and not attached, so the caller places the root.
   */
  public static ActivitySettingPrivateAlbumBinding inflate(LayoutInflater inflater) {
    return (ActivitySettingPrivateAlbumBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_setting_private_album, null, false, DataBindingUtil.getDefaultComponent());
  }
}
