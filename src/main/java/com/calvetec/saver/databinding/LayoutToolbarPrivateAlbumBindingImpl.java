/*
 * Builds the concrete binding for layout_toolbar_private_album. The constructor maps the inflated
 * tree into five slots, passes them to the base class, tags the root and requests a rebind. With
 * no variables or observed fields, the only state is mDirtyFlags: 1 means a rebind is pending and
 * 0 means it has run.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class LayoutToolbarPrivateAlbumBindingImpl extends LayoutToolbarPrivateAlbumBinding {

  /**
   * The root takes slot 0 without an entry here. The four IDs fill slots 1 to 4, for example
   * im_back_toolbar goes to 2.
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

  public LayoutToolbarPrivateAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 5: the root plus the four mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private LayoutToolbarPrivateAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order: bindings[4] becomes idMenuToolbar, bindings[2]
    // becomes imBackToolbar, and bindings[0] becomes rootLayout.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // rootLayout is the root view, so its plain tag is cleared before setRootTag records this
    // binding on the same view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Narrows the all-ones initial flag to 1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by the same lock as the reads and clears of mDirtyFlags.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until the first executeBindings, and again after each invalidateAll.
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
   * Keeps no variable and reports success for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No observed fields exist, so this returns false and requests no rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flag, since there are no expressions to evaluate.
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
