/*
 * Concrete binding for item_select_language. It maps two ids to array slots, collects the views in
 * one mapBindings pass and hands them to the abstract parent. Rebinding state is a single dirty
 * bit in mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, all under a lock on the binding.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class ItemSelectLanguageBindingImpl extends ItemSelectLanguageBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the two ids take slots 1 and 2 of a three-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemSelectLanguage_rb, 1);
        sViewsWithIds.put(R.id.itemSelectLanguage_actionView, 2);
    }

    public ItemSelectLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSelectLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes actionView, slot 0 the root RelativeLayout and slot 1 the check box,
        // matching the parent's argument order.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (RelativeLayout) bindings[0]
            , (AppCompatCheckBox) bindings[1]
            );
        // this.root is the parent's field holding slot 0, so the tag cleared here belongs to the
        // top layout view.
        this.root.setTag(null);
        setRootTag(root);
        // Runs after field initializers have set all bits, leaving exactly bit 1 set and a rebind
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // Once cleared, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
