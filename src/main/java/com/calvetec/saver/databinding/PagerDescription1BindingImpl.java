/*
 * Builds the concrete binding for pager_description1. The constructor maps the tree into five
 * slots and passes the four child views to the base class. It also keeps the FrameLayout root
 * itself in mboundView0, tags the root and schedules a rebind. With no variables or observed
 * fields, a rebind only sets mDirtyFlags back to 0.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class PagerDescription1BindingImpl extends PagerDescription1Binding {

  /**
   * Maps IDs to slots: description1_title goes to 1, description1_text1 to 2, description1_image
   * to 3 and description2_text2 to 4. The root takes slot 0 without an entry.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.description1_title, 1);
    sViewsWithIds.put(R.id.description1_text1, 2);
    sViewsWithIds.put(R.id.description1_image, 3);
    sViewsWithIds.put(R.id.description2_text2, 4);
  }
  /**
   * Holds the root from slot 0, because the base class has no field for it.
   */
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public PagerDescription1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 5: the root plus the four mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private PagerDescription1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base parameters: bindings[3] becomes the image, bindings[2]
    // becomes text1 and bindings[1] becomes the title.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Throws ClassCastException if the root of the layout is not a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root after its plain tag has been cleared on the line above.
    setRootTag(root);
    // Narrows the all-ones initial flag to 1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Uses the same lock as the other methods that touch mDirtyFlags.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True until executeBindings runs after construction or after the last invalidateAll.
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
   * Keeps no variable: any id and any value produce true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No fields are registered for observation, so this returns false and requests no rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flag, since there is nothing to apply to the views.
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
