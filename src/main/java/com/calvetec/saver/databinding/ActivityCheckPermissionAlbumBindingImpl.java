/*
 * Builds the album permission binding by mapping seven view slots from the inflated tree and
 * handing them by position to the parent constructor. The toolbar is an included layout whose
 * binding is linked as a child. Change tracking uses two bits in mDirtyFlags under this object's
 * lock: 0x1 when the toolbar reports a change, and 0x2 from invalidateAll. Every binding pass
 * clears both bits and then runs the toolbar's pending work. The constructor ends with
 * invalidateAll, so a first pass is requested as soon as the object exists.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class ActivityCheckPermissionAlbumBindingImpl extends ActivityCheckPermissionAlbumBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in slot 0, the toolbar binding in slot 1, and the five id-mapped
        // views in slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // The slot numbers set the constructor casts; for example, actCheckPerAlbum_buttonOpen
        // goes to slot 6, which becomes openButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actCheckPerAlbum_titleHideFile, 2);
        sViewsWithIds.put(R.id.actCheckPerAlbum_desHideFile, 3);
        sViewsWithIds.put(R.id.actCheckPerAlbum_ImageAnim, 4);
        sViewsWithIds.put(R.id.actCheckPerAlbum_desNoti, 5);
        sViewsWithIds.put(R.id.actCheckPerAlbum_buttonOpen, 6);
    }
    /**
     * All bits set at first, so hasPendingBindings is true from the start.
     */
    public long mDirtyFlags = -1L;

    public ActivityCheckPermissionAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCheckPermissionAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the toolbar, which onFieldChange maps back to
        // onChangeToolbar.
        super(bindingComponent, root, 1
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Lets the toolbar forward its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding for later bind lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; the toolbar is invalidated too so both levels
                // refresh together.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set; after a pass the answer falls through to the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0, the whole-object change id, marks bit 0x1; other ids report no change.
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
            // Clearing before the child pass keeps any change raised during that pass from being
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
