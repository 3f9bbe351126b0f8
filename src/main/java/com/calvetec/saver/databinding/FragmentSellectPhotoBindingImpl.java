/*
 * Concrete binding for fragment_sellect_photo that locates its views through a slot table, nests
 * the toolbar's own binding, and keeps a dirty-flag word that decides whether a rebind is pending.
 * Construction maps the view tree into six slots, hands them to the parent constructor, then marks
 * everything dirty. A later rebind clears the flags and forwards execution to the included toolbar
 * binding. A whole-object change reported by the toolbar sets flag 0x1, and a full invalidation
 * sets flag 0x2.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.jncell.jndcgj.R;

public class FragmentSellectPhotoBindingImpl extends FragmentSellectPhotoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: 0 is the root, 1 the included toolbar binding, 2 to 5 the views with
        // ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) contains one include of layout_toolbar, and that include's binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot; for example, compress_sellectPhoto lands in slot 5, which
        // the constructor casts to TextView and stores as compressSellectPhoto.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sellectCompressImage_frameImage, 2);
        sViewsWithIds.put(R.id.sellectCompressImage_actualImage, 3);
        sViewsWithIds.put(R.id.sellectCompressImage_resultTarget, 4);
        sViewsWithIds.put(R.id.compress_sellectPhoto, 5);
    }

    public FragmentSellectPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSellectPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, for the toolbar binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the toolbar binding as a child so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // The field initializer has already set every flag bit; this overwrites them with 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so hasPendingBindings stays true until both bindings
        // have executed.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear here, so pending work can only come from the included toolbar.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field; any other id falls through to false and
                // requests no rebind.
                return onChangeToolbarLayout((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.calvetec.saver.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind; a change to one specific
            // property (nonzero id) returns false.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound, so the only remaining work is running the toolbar binding's
        // pending bindings.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
