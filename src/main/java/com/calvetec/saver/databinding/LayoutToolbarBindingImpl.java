/*
 * Builds the concrete binding for layout_toolbar. The public constructor maps the view tree into a
 * five-slot array and passes the views to the base class in that class's parameter order. It then
 * tags the root and schedules a first rebind. The layout declares no expressions, so every rebind
 * only resets mDirtyFlags to 0.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

  /**
   * Slot 0 is the root and needs no entry here. The four IDs fill slots 1 to 4, so
   * R.id.id_menu_toolbar lands in bindings[4].
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.commonToolbar_marginTop, 1);
    sViewsWithIds.put(R.id.im_back_toolbar, 2);
    sViewsWithIds.put(R.id.tv_toolbar, 3);
    sViewsWithIds.put(R.id.id_menu_toolbar, 4);
  }

  public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 5: the root plus the four mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not the slot order. bindings[4] becomes
    // idMenuToolbar, bindings[2] becomes imBackToolbar, and the root at bindings[0] becomes
    // rootLayout.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[3]
        );
    // rootLayout is the root view here, so clearing its plain tag and then calling setRootTag both
    // act on the same view, in that order.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer left all 64 bits set, and this call narrows the flag to 1 and requests
    // the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Uses the same lock as the other two methods that touch mDirtyFlags.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports pending work from construction or invalidateAll until executeBindings has run.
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
   * Keeps no variable: whatever id and value arrive, true is returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Nothing is observed, so this returns false and no rebind follows.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With nothing to bind, running the bindings only clears the dirty flag.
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
