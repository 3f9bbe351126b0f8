/*
 * Concrete binding for the clean-notification settings layout: it maps seven views into the
 * parent's fields and tracks one dirty bit. With no includes, variables or observed fields, a
 * binding pass only clears that bit.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class ActivityCleanNotificationSettingBindingImpl extends ActivityCleanNotificationSettingBinding {

  /**
   * Slots 1 to 6 are found by id; slot 0, the root ConstraintLayout, is reached through its tag,
   * which the constructor clears.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.notifySetting_headerView, 1);
    sViewsWithIds.put(R.id.notifySetting_sw_clean_notification, 2);
    sViewsWithIds.put(R.id.notifySetting_listAppContainer, 3);
    sViewsWithIds.put(R.id.notifySetting_tvListAppTitle, 4);
    sViewsWithIds.put(R.id.notifySetting_rcvApp, 5);
    sViewsWithIds.put(R.id.notifySetting_listAppClick, 6);
  }

  // bit 0: full rebind requested
  public long mDirtyFlags = -1L;

  public ActivityCleanNotificationSettingBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root
  ) {
    // Passes null for includes because this layout has none; the size of 7 covers slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityCleanNotificationSettingBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings
  ) {
    // A local field count of 0 means nothing is observed, so onFieldChange has nothing to route.
    super(
        bindingComponent,
        root,
        0,
        (com.calvetec.saver.base.widget.BaseHeaderView) bindings[1],
        (android.view.View) bindings[6],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
        (androidx.recyclerview.widget.RecyclerView) bindings[5],
        (androidx.appcompat.widget.SwitchCompat) bindings[2],
        (android.widget.TextView) bindings[4]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 marks the full rebind that the constructor requests.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, since no fields are registered, so changes never trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No views are bound from data here; clearing the flag makes hasPendingBindings return false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
