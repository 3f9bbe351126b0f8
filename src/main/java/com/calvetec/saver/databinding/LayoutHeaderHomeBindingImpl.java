/*
 * Concrete home-header binding: a static table gives each view with an id a slot, and mapBindings
 * fills a twelve-slot array with slot zero for the root. The constructor then hands the slots to
 * the parent in the parent's parameter order. A dirty flag tracks pending work: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class LayoutHeaderHomeBindingImpl extends LayoutHeaderHomeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 11, and the array size passed to mapBindings is 12, which leaves
        // slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerHome_animLoad0, 1);
        sViewsWithIds.put(R.id.headerHome_cleanImg, 2);
        sViewsWithIds.put(R.id.headerHome_cleanImgCenter, 3);
        sViewsWithIds.put(R.id.headerHome_cleanAnimLoading2, 4);
        sViewsWithIds.put(R.id.headerHome_cleanValue, 5);
        sViewsWithIds.put(R.id.headerHome_storageContainer, 6);
        sViewsWithIds.put(R.id.headerHome_tv_storage_used, 7);
        sViewsWithIds.put(R.id.headerHome_progressStorageUsed, 8);
        sViewsWithIds.put(R.id.headerHome_memoryContainer, 9);
        sViewsWithIds.put(R.id.headerHome_tv_memory_used, 10);
        sViewsWithIds.put(R.id.headerHome_progressMemoryUsed, 11);
    }

    public LayoutHeaderHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutHeaderHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which is why onFieldChange has nothing
        // to track. Slot order differs from the parent's parameter order:
        // headerHomeCleanAnimLoading2 takes bindings[4] while headerHomeCleanImg takes
        // bindings[2]. A new table entry therefore needs matching edits in both lists.
        super(bindingComponent, root, 0
            , (com.calvetec.saver.base.widget.ObjectRippleView) bindings[1]
            , (View) bindings[4]
            , (com.calvetec.saver.base.CircleView) bindings[2]
            , (com.calvetec.saver.base.CircleView) bindings[3]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.calvetec.saver.utils.widget.CustomProgressView) bindings[11]
            , (com.calvetec.saver.utils.widget.CustomProgressView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags changes from all bits set to 0x1
        // before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock because invalidation and execution
        // can come from different threads.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views here. Clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    // Non-zero while bindings are pending; starts with every flag set.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
