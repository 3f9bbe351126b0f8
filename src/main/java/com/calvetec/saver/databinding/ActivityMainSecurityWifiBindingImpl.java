/*
 * Concrete binding for the Wi-Fi security screen. A static table tells mapBindings which of 19
 * slots each view fills, and the private constructor casts those slots into the parent's fields.
 * The toolbar include is tracked as a child binding, and invalidation, pending checks, lifecycle
 * owner and executeBindings all forward to it. A toolbar change on field 0 sets bit 0x1 in
 * mDirtyFlags.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.jncell.jndcgj.R;

public class ActivityMainSecurityWifiBindingImpl extends ActivityMainSecurityWifiBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 19 is the total slot count: root 0, inner layout 1, views 2 and 3 found by id only, toolbar
    // include 4, and id-mapped views 5 to 18.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The include inside the view at slot 1 is named layout_toolbar, and its binding lands in slot
    // 4, which the constructor casts to LayoutToolbarBinding.
    sIncludes.setIncludes(1, 
      new String[] {"layout_toolbar"},
      new int[] {4},
      new int[] {R.layout.layout_toolbar});
    // Maps each view id to its slot in the bindings array; slots 0, 1 and 4 have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.resultScreenScanWifiCleanNativeBanner, 2);
    sViewsWithIds.put(R.id.resultScreenDisconnectWifi, 3);
    sViewsWithIds.put(R.id.SemiCircleProgressBar_top_clock_true, 5);
    sViewsWithIds.put(R.id.actSecurityWifi_scanning, 6);
    sViewsWithIds.put(R.id.actSecurityWifi_LnNameWifi, 7);
    sViewsWithIds.put(R.id.actSecurityWifi_iconStatus, 8);
    sViewsWithIds.put(R.id.actSecurityWifi_name, 9);
    sViewsWithIds.put(R.id.actSecurityWifi_LnInforWifi, 10);
    sViewsWithIds.put(R.id.actSecurityWifi_txtDowloadSpeed, 11);
    sViewsWithIds.put(R.id.actSecurityWifi_txtUploadSpeed, 12);
    sViewsWithIds.put(R.id.powerInfo_txtPingNetwork, 13);
    sViewsWithIds.put(R.id.actMainSecurityWifi_SecurityScan, 14);
    sViewsWithIds.put(R.id.actSecurityWifi_iconSecurityScan, 15);
    sViewsWithIds.put(R.id.actSecurityWifi_lnScanNearWifi, 16);
    sViewsWithIds.put(R.id.actSecurityWifi_iconNearWifi, 17);
    sViewsWithIds.put(R.id.actMainSecurityWifi_SplashScan, 18);
  }

  public long mDirtyFlags = -1L;

  public ActivityMainSecurityWifiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityMainSecurityWifiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed slot, id 0, which onFieldChange routes to the
    // toolbar. Slot 3 is wrapped only when mapBindings found that view, which is why the
    // disconnect field can be null.
    super(bindingComponent, root, 1
        , (com.calvetec.saver.utils.circularpercentageview.SemiCircleProgressBar) bindings[5]
        , (LayoutToolbarBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[14]
        , (com.calvetec.saver.base.widget.CleanScanWifiView) bindings[18]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (bindings[3] != null) ? LayoutDisconnectNetworkBinding.bind((android.view.View) bindings[3]) : null
        , (android.view.View) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
    // Makes the toolbar binding treat this one as its container before the first invalidation.
    setContainedBinding(this.actSecurityWifiHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit and 0x1 marks toolbar changes. Assigning instead of ORing
        // drops any earlier bits.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes a full rebind also refresh the toolbar.
    actSecurityWifiHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here even when this binding's own flags are
    // clear.
    if (actSecurityWifiHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes with the same owner as its container.
    actSecurityWifiHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeActSecurityWifiHeader((LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActSecurityWifiHeader(LayoutToolbarBinding ActSecurityWifiHeader, int fieldId) {
    // Only field id 0 marks this binding dirty; any other field id returns false and requests
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This binding has nothing of its own to set, so its only work is running the toolbar's
    // pending bindings.
    executeBindingsOn(actSecurityWifiHeader);
  }
}
