/*
 * Declares the base binding for the fragment_persional_new layout and two static ways to get one:
 * inflating the layout fresh, or binding a view that is already inflated. The constructor receives
 * every mapped view and both header bindings. It keeps only actPersonalNativeAds and frameLayout
 * as public fields.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class FragmentPersionalNewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View actPersonalNativeAds;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  /**
   * The arguments after _localFieldCount arrive in the order the subclass passes them, and only
   * the first two are stored.
   */
  public FragmentPersionalNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actPersonalNativeAds, FrameLayout frameLayout,
      RelativeLayout llFeedback, LinearLayout llGame, RelativeLayout llLanguages,
      LinearLayout llLikeFb, RelativeLayout llQuickBoost, RelativeLayout llRate,
      RelativeLayout llSettings, RelativeLayout llShare, LinearLayout llUpgrade,
      SwitchCompat quickBoostSwitch, ImageView icSettingsQuickBoost, ImageView igFeedback,
      ImageView igLanguages, ImageView igRate, ImageView igSettings, ImageView igShare,
      CommonHeaderSettingsBinding personalHeader,
      LayoutPremiumSetingsBinding personalHeaderPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPersonalNativeAds = actPersonalNativeAds;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static FragmentPersionalNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attach set to false, so the caller must add the returned
    // root to a container.
    return ViewDataBinding.<FragmentPersionalNewBinding>inflateInternal(inflater, R.layout.fragment_persional_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersionalNewBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component, and the cast holds only for a view inflated
    // from fragment_persional_new.
    return (FragmentPersionalNewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_persional_new);
  }
}
