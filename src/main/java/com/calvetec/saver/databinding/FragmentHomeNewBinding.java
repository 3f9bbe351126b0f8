/*
 * Holds references to the home screen's views and its two included header bindings, and creates
 * instances from the fragment_home_new layout. inflate builds a new, unattached view tree, while
 * bind wraps a tree that already exists. Both go through the data binding runtime with its default
 * component. The fields are final and set once by the constructor, so they point to the same views
 * for the binding's whole life.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final View actHomeNativeAds;

  @NonNull
  public final CommonHeaderHomeBinding commonHeader;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final LayoutHeaderHomeBinding layoutHeader;

  @NonNull
  public final LinearLayout fmHomeOptimalPower;

  /**
   * _localFieldCount passes straight to the superclass as the number of observed local fields; the
   * implementation passes two, one per included header.
   */
  public FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actHomeNativeAds, CommonHeaderHomeBinding commonHeader, ConstraintLayout homeLayout,
      RelativeLayout fmHomeAntivirutFileContainer, RelativeLayout fmHomeCpuCoolerContainer,
      ImageView fmHomeCpuCoolerIcon, TextViewCustomBold fmHomeCpuCoolerTitle,
      LayoutHeaderHomeBinding layoutHeader, TextViewCustomBold fmHomeJunkFileTitle,
      LinearLayout fmHomeOptimalPower, RelativeLayout fmHomePhoneBoosterContainer,
      ImageView fmHomePhoneBoosterIcon, TextViewCustomBold fmHomePhoneBoosterTitle,
      RelativeLayout fmHomePowerSaveContainer, ImageView fmHomePowerSaveIcon,
      TextViewCustomBold fmHomePowerSaveTitle, ImageView icJunkFile, TextView optimalPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actHomeNativeAds = actHomeNativeAds;
    this.commonHeader = commonHeader;
    this.homeLayout = homeLayout;
    this.layoutHeader = layoutHeader;
    this.fmHomeOptimalPower = fmHomeOptimalPower;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attach, so the root gets no layout params from a
    // container and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeNewBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_home_new; the cast narrows the superclass
    // result to this type.
    return (FragmentHomeNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_new);
  }
}
