/*
 * Declares typed fields for the activiti_clean_cache_apps layout on top of the data binding base
 * class. These include two nested bindings: a base header include and a
 * LayoutItemDataCleanappBinding. A concrete subclass supplies the views through the constructor.
 * inflate() builds a detached tree and bind() wraps an existing view, both through the default
 * binding component with a cast to this type.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.widget.CleanAppOtherScanView;
import com.calvetec.saver.base.widget.CleanFilesCache;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

/**
 * Abstract so that view mapping and rebinding can be supplied by the subclass registered for this
 * layout.
 */
public abstract class ActivitiCleanCacheAppsBinding extends ViewDataBinding {
  @NonNull
  public final CleanAppOtherScanView actCleanAppScanView;

  @NonNull
  public final TextViewCustomBold cleanDataScreenAvailableSpace;

  @NonNull
  public final CleanFilesCache cleanDataScreenAnmimCleanCache;

  @NonNull
  public final TextViewCustomMedium cleanDataScreenTvTypeUnit;

  @NonNull
  public final TextViewCustomBold cleanDataScreenjunkFileTvTotal;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView cleanDataScreenstatusScrollView;

  /**
   * Binding of the included header layout. The subclass observes it and forwards invalidation,
   * lifecycle and execution to it.
   */
  @NonNull
  public final BaseHeaderLayoutBinding cleanDataScreenBaseheader;

  @NonNull
  public final TextViewCustomMedium cleanDataScreentxtFreeup;

  @NonNull
  public final View fmCleanAppMainNativeBanner;

  /**
   * Nested binding for the info section. It is created by that binding's own bind() from a mapped
   * view rather than through an include entry.
   */
  @NonNull
  public final LayoutItemDataCleanappBinding LayoutShowInfor;

  /**
   * Arguments must come in this order, which does not follow the field order above; a subclass
   * maps each slot to its parameter by position.
   */
  public ActivitiCleanCacheAppsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CleanAppOtherScanView actCleanAppScanView,
      LayoutItemDataCleanappBinding LayoutShowInfor,
      CleanFilesCache cleanDataScreenAnmimCleanCache,
      TextViewCustomBold cleanDataScreenAvailableSpace,
      ConstraintLayout cleanDataScreenData, TextViewCustomMedium cleanDataScreenTvTypeUnit,
      TextViewCustomBold cleanDataScreenjunkFileTvTotal,
      ConstraintLayout contentLayout, NestedScrollView cleanDataScreenstatusScrollView,
      BaseHeaderLayoutBinding cleanDataScreenBaseheader,
      TextViewCustomMedium cleanDataScreentxtFreeup, View fmCleanAppMainNativeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCleanAppScanView = actCleanAppScanView;
    this.cleanDataScreenAvailableSpace = cleanDataScreenAvailableSpace;
    this.cleanDataScreenAnmimCleanCache = cleanDataScreenAnmimCleanCache;
    this.cleanDataScreenTvTypeUnit = cleanDataScreenTvTypeUnit;
    this.cleanDataScreenjunkFileTvTotal = cleanDataScreenjunkFileTvTotal;
    this.contentLayout = contentLayout;
    this.cleanDataScreenstatusScrollView = cleanDataScreenstatusScrollView;
    this.cleanDataScreenBaseheader = cleanDataScreenBaseheader;
    this.cleanDataScreentxtFreeup = cleanDataScreentxtFreeup;
    this.fmCleanAppMainNativeBanner = fmCleanAppMainNativeBanner;
    this.LayoutShowInfor = LayoutShowInfor;
  }

  @NonNull
  public static ActivitiCleanCacheAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false yields an unattached tree; the cast assumes this
    // layout id maps to a subclass of this type.
    return (ActivitiCleanCacheAppsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activiti_clean_cache_apps, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitiCleanCacheAppsBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view inflated from this layout, using the default
    // component.
    return (ActivitiCleanCacheAppsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activiti_clean_cache_apps);
  }
}
