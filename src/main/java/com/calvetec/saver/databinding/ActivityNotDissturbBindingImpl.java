/*
 * Concrete binding for the do-not-disturb screen. A static table sends each view id into one of 13
 * slots, the private constructor casts those slots into the parent's arguments, and the toolbar
 * include becomes a child binding. Invalidation, pending checks, lifecycle owner and
 * executeBindings all pass through to that toolbar. A toolbar change on field 0 sets bit 0x1.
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

public class ActivityNotDissturbBindingImpl extends ActivityNotDissturbBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 13 slots: root 0, inner LinearLayout 1, ad view 2, toolbar include 3, and id-mapped views 4
    // to 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The layout_toolbar include sits inside the view at slot 1, and its binding fills slot 3.
    sIncludes.setIncludes(1, 
      new String[] {"layout_toolbar"},
      new int[] {3},
      new int[] {R.layout.layout_toolbar});
    // Slots 0, 1 and 3 are filled without entries here, so only the remaining ten ids are listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notDisturb_nativeAds, 2);
    sViewsWithIds.put(R.id.rlDND, 4);
    sViewsWithIds.put(R.id.tvEnable, 5);
    sViewsWithIds.put(R.id.swDND, 6);
    sViewsWithIds.put(R.id.rl_DND_start, 7);
    sViewsWithIds.put(R.id.tv_DND_start, 8);
    sViewsWithIds.put(R.id.tv_DND_start_time, 9);
    sViewsWithIds.put(R.id.rl_DND_stop, 10);
    sViewsWithIds.put(R.id.tv_DND_stop, 11);
    sViewsWithIds.put(R.id.tv_DND_stop_time, 12);
  }

  public long mDirtyFlags = -1L;

  public ActivityNotDissturbBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityNotDissturbBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is cast directly with no null check, unlike an optional include, so the toolbar must
    // be present in the layout.
    super(bindingComponent, root, 1
        , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    // Registers the toolbar as a contained binding before invalidateAll runs on it.
    setContainedBinding(this.notDisturbToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means everything is dirty and bit 0x1 is reserved for toolbar changes;
        // assignment clears older bits.
        mDirtyFlags = 0x2L;
    }
    // Without this the toolbar would keep its old bindings after a full invalidation.
    notDisturbToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work left in the toolbar even when this binding's own flags are zero.
    if (notDisturbToolbar.hasPendingBindings()) {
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
    // Keeps the included toolbar on the same lifecycle owner as this binding.
    notDisturbToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.calvetec.saver.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
    // Field id 0 is the only change that marks this binding dirty; the return value tells the
    // caller whether it did.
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
    // With no views of its own to update, this only flushes the toolbar's pending bindings.
    executeBindingsOn(notDisturbToolbar);
  }
}
