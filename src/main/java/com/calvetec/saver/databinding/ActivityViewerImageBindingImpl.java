/*
 * Concrete binding for the image viewer layout, which includes the private-album toolbar as a
 * child binding. It observes that child as local field 0, and a change to all of the child's
 * fields sets dirty bit 0x1. Invalidation, pending checks, the lifecycle owner and binding passes
 * are each forwarded to the child. executeBindings sets no values of its own and only runs the
 * child's pending bindings.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.jncell.jndcgj.BR;
import com.huawei.jncell.jndcgj.R;

public class ActivityViewerImageBindingImpl extends ActivityViewerImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, the included toolbar 1, and the four id-mapped views 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 0, the root, and its binding object is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_private_album"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_private_album});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actiViewerImageDetail, 2);
        sViewsWithIds.put(R.id.actiViewerImageDetail_delete, 5);
        sViewsWithIds.put(R.id.actiViewerImageDetail_move, 4);
        sViewsWithIds.put(R.id.actiViewerImageDetail_shareFile, 3);
    }

    public ActivityViewerImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityViewerImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange uses for the toolbar binding.
        super(bindingComponent, root, 1
            , (LayoutToolbarPrivateAlbumBinding) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            );
        // Links the toolbar binding to this one as its container, so a rebind the toolbar requests
        // is routed here.
        setContainedBinding(this.toolbarBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and is separate from the toolbar bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both levels rebind on the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbarBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((LayoutToolbarPrivateAlbumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(LayoutToolbarPrivateAlbumBinding ToolbarBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty; a change to a single field
        // returns false and sets no flag.
        if (fieldId == BR._all) {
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
        // Runs the toolbar's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
