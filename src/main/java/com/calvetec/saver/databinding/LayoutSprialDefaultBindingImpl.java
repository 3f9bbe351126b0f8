/*
 * Builds the concrete binding for layout_sprial_default. The public constructor walks the inflated
 * tree with mapBindings and fills an array: slot 0 holds the root and slots 1 to 5 hold the views
 * listed in sViewsWithIds. It then hands those views to the base class. The layout has no
 * variables and no observed fields, so a rebind only clears mDirtyFlags. invalidateAll sets the
 * flag to 1 and schedules that rebind, and hasPendingBindings reports whether the rebind has run
 * yet.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class LayoutSprialDefaultBindingImpl extends LayoutSprialDefaultBinding {

  /**
   * Maps each child view ID to its slot in the bindings array. For example, mapBindings places the
   * view with R.id.icon3 at bindings[4]. The root needs no entry because it always goes to slot 0.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayout, 1);
    sViewsWithIds.put(R.id.icon1, 2);
    sViewsWithIds.put(R.id.icon2, 3);
    sViewsWithIds.put(R.id.icon3, 4);
    sViewsWithIds.put(R.id.icon4, 5);
  }

  public LayoutSprialDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 6: the root in slot 0 plus the five mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private LayoutSprialDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the base constructor expects, so a view of another type in the
    // layout fails here with ClassCastException. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Records this binding on the root view so the binding can later be found from that view. The
    // plain tag cleared just above is no longer needed once mapping is done.
    setRootTag(root);
    // When super() returned, the field initializer set mDirtyFlags to all ones. This call narrows
    // it to 1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes under the same lock that hasPendingBindings and executeBindings use, so a flag set on
    // one thread is seen by the others.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later instead of running it now.
    requestRebind();
  }

  /**
   * Returns true from construction until the first executeBindings, because only that method sets
   * the flag to 0.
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
   * Stores nothing: any id and any value give true back.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No observable fields were registered (the count passed to super is 0), so a field change never
   * occurs here. Returning false asks for no rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No expressions are bound, so running the bindings only marks them done. After this,
   * hasPendingBindings returns false until invalidateAll runs again.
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
