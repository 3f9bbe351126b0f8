/*
 * Builds the concrete binding for layout_window_deepboost. The constructor maps the tree into five
 * slots, with the RelativeLayout root at slot 0 and four views by ID. It passes them up, tags the
 * root and schedules a rebind. No variables or observed fields exist, so mDirtyFlags alone tracks
 * whether that rebind has run.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class LayoutWindowDeepboostBindingImpl extends LayoutWindowDeepboostBinding {

  /**
   * Maps IDs to slots: powerScanView goes to 1, ll_toolbar_common to 2, im_back_toolbar to 3 and
   * tv_toolbar to 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.powerScanView, 1);
    sViewsWithIds.put(R.id.ll_toolbar_common, 2);
    sViewsWithIds.put(R.id.im_back_toolbar, 3);
    sViewsWithIds.put(R.id.tv_toolbar, 4);
  }

  public LayoutWindowDeepboostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 5: the root plus the four mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private LayoutWindowDeepboostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order, not slot order: bindings[3] goes first as the
    // back image and bindings[1] third as the PowerScanView. A root that is not a RelativeLayout
    // would throw ClassCastException at the cast below.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (com.calvetec.saver.base.widget.PowerScanView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // The root's plain tag was cleared just above, and this records the binding on the same view.
    setRootTag(root);
    // Changes the all-ones initial flag to 1 and requests the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes under the lock shared with hasPendingBindings and executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports pending work until executeBindings has run after construction or the last
   * invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Stores nothing and returns true for any variable id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Nothing is observed (the field count passed to super is 0), so this always returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no expressions bound, this only resets the flag to 0.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
