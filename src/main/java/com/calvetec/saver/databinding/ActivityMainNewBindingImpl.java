/*
 * Concrete binding for the main layout, which declares no variables and observes no fields. Its
 * dirty flag only records whether a bind is still pending: the constructor maps one view, marks
 * the binding dirty and requests a rebind, and executeBindings clears the flag.
 */
package com.calvetec.saver.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMainNewBindingImpl extends ActivityMainNewBinding {
  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ActivityMainNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With one slot, mapBindings puts the root view at index 0, which is the container itself. The
    // local field count of zero means nothing is observed.
    super(bindingComponent, root, 0
        , (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any earlier bits with the single invalidate-all bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no views to update, so clearing the flags is all that is needed for
    // hasPendingBindings to return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
