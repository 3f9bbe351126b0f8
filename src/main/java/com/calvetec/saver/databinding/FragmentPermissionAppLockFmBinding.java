/*
 * Exposes the app lock permission screen's views as final fields and creates instances from
 * fragment_permission_app_lock_fm. The fields are four ImageViews and four RelativeLayouts named
 * first to fourth, a TextView and an included toolbar binding. inflate returns a new, detached
 * tree, and bind wraps an inflated one. Both go through the data binding runtime with the default
 * component. The constructor sets each field once.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class FragmentPermissionAppLockFmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final RelativeLayout firstItem;

  @NonNull
  public final RelativeLayout secondItem;

  @NonNull
  public final RelativeLayout thirdItem;

  @NonNull
  public final RelativeLayout fourthItem;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * _localFieldCount passes straight to the superclass as the number of observed local fields; the
   * toolbar argument is an already-built nested binding, not a view.
   */
  public FragmentPermissionAppLockFmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      ImageView fourthIcon, RelativeLayout firstItem, RelativeLayout secondItem,
      RelativeLayout thirdItem, RelativeLayout fourthItem, TextView textView35,
      LayoutToolbarBinding toolbar, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.textView35 = textView35;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPermissionAppLockFmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves the inflated root detached for the caller to
    // place.
    return ViewDataBinding.<FragmentPermissionAppLockFmBinding>inflateInternal(inflater, R.layout.fragment_permission_app_lock_fm, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPermissionAppLockFmBinding bind(@NonNull View view) {
    // Takes a tree already inflated from fragment_permission_app_lock_fm and casts the superclass
    // result to this type.
    return (FragmentPermissionAppLockFmBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_permission_app_lock_fm);
  }
}
