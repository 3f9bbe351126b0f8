/*
 * Builds the concrete binding for layout_toolbar_lock_album. The constructor maps the tree into
 * five slots, passes them to the base class in its parameter order, tags the root and schedules a
 * rebind. Since no variables or observed fields exist, mDirtyFlags is the only state.
 * invalidateAll sets it and executeBindings clears it, both under the same lock.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class LayoutToolbarLockAlbumBindingImpl extends LayoutToolbarLockAlbumBinding {

  /**
   * Maps each ID to a slot. tv_toolbar goes to 3 and forgot_pass_textview to 4, and the root takes
   * slot 0 without an entry.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.commonToolbar_marginTop, 1);
    sViewsWithIds.put(R.id.im_back_toolbar, 2);
    sViewsWithIds.put(R.id.tv_toolbar, 3);
    sViewsWithIds.put(R.id.forgot_pass_textview, 4);
  }

  public LayoutToolbarLockAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 5: the root plus the four mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private LayoutToolbarLockAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order: bindings[4] becomes forgotPassTextview and
    // bindings[2] becomes imBackToolbar. Wrong view types in the layout would throw
    // ClassCastException at these casts.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // rootLayout is bindings[0], the root, so this clears the root's plain tag before the binding
    // is recorded on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 1 and schedules executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locking here pairs with the reads and clears in the methods below.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true until executeBindings has run once after the most recent invalidateAll.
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
   * Stores no variable and returns true for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No fields are registered for observation, so a change never triggers a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flag, because the layout has no bound expressions to apply.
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
