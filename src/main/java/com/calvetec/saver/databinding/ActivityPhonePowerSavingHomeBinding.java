/*
 * Abstract data-binding holder for the phone power-saving home layout. It gives typed access to
 * the header include, the optimize list, the content, footer and bottom panels, a check box, an
 * icon and several custom-font text views. A subclass supplies the views from its mapped slots,
 * and inflate and bind go through the default DataBindingComponent with this layout's resource id.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.base.widget.PowerScanView;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityPhonePowerSavingHomeBinding extends ViewDataBinding {
  @NonNull
  public final View dividerPhonePowerSaver;

  @NonNull
  public final TextViewCustomBold footerValueText;

  /**
   * Typed as AppCompatCheckBox, so its checked state can be read and toggled through the
   * CompoundButton methods.
   */
  @NonNull
  public final AppCompatCheckBox imgLeftInPhonePowerSaver;

  @NonNull
  public final ImageView imgRightInPhonePowerSaver;

  @NonNull
  public final TextViewCustomMedium itemDescriptionTextPhonePowerSaverStart;

  @NonNull
  public final ConstraintLayout layoutContentPhonePowerSaver;

  @NonNull
  public final TextViewCustomMedium lblContentPhonePowerSaverFooter;

  @NonNull
  public final TextViewCustomMedium lblUnitPhonePowerSaverFooter;

  @NonNull
  public final ConstraintLayout layoutBottomPhonePowerSaver;

  /**
   * Held as a binding and not a View: the header is an included layout whose own views are reached
   * through this object.
   */
  @NonNull
  public final BaseHeaderLayoutOptimizeBinding layoutHeaderPhonePowerSaver;

  @NonNull
  public final RecyclerView listOptimizePhonePowerSaver;

  @NonNull
  public final TextViewCustomBold mTitle;

  @NonNull
  public final TextViewCustomBold mValue;

  /**
   * Takes 19 view arguments after the three base ones, in the order the subclass supplies them. A
   * mismatch between that order and the declared types fails with ClassCastException in the
   * subclass.
   */
  public ActivityPhonePowerSavingHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerPhonePowerSaver, TextViewCustomBold footerTitleText,
      TextViewCustomBold footerValueText, AppCompatCheckBox imgLeftInPhonePowerSaver,
      ImageView imgRightInPhonePowerSaver, LinearLayout linearLayout,
      TextViewCustomMedium itemDescriptionTextPhonePowerSaverStart,
      ConstraintLayout itemLayout, ConstraintLayout layoutContentPhonePowerSaver,
      ConstraintLayout footerLayout, TextViewCustomMedium lblContentPhonePowerSaverFooter,
      TextView textView, TextViewCustomMedium lblUnitPhonePowerSaverFooter,
      ConstraintLayout layoutBottomPhonePowerSaver,
      BaseHeaderLayoutOptimizeBinding layoutHeaderPhonePowerSaver, PowerScanView powerScanView,
      RecyclerView listOptimizePhonePowerSaver, TextViewCustomBold mTitle,
      TextViewCustomBold mValue) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPhonePowerSaver = dividerPhonePowerSaver;
    this.footerValueText = footerValueText;
    this.imgLeftInPhonePowerSaver = imgLeftInPhonePowerSaver;
    this.imgRightInPhonePowerSaver = imgRightInPhonePowerSaver;
    this.itemDescriptionTextPhonePowerSaverStart = itemDescriptionTextPhonePowerSaverStart;
    this.layoutContentPhonePowerSaver = layoutContentPhonePowerSaver;
    this.lblContentPhonePowerSaverFooter = lblContentPhonePowerSaverFooter;
    this.lblUnitPhonePowerSaverFooter = lblUnitPhonePowerSaverFooter;
    this.layoutBottomPhonePowerSaver = layoutBottomPhonePowerSaver;
    this.layoutHeaderPhonePowerSaver = layoutHeaderPhonePowerSaver;
    this.listOptimizePhonePowerSaver = listOptimizePhonePowerSaver;
    this.mTitle = mTitle;
    this.mValue = mValue;
  }

  @NonNull
  public static ActivityPhonePowerSavingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, leaving attachment to the caller.
    return ViewDataBinding.<ActivityPhonePowerSavingHomeBinding>inflateInternal(inflater, R.layout.activity_phone_power_saving_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhonePowerSavingHomeBinding bind(@NonNull View view) {
    // The cast depends on the default component mapping this layout id to a subclass of this type.
    return (ActivityPhonePowerSavingHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_phone_power_saving_home);
  }
}
