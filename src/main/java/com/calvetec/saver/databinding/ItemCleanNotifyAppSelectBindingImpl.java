/*
 * Concrete binding for item_clean_notify_app_select. mapBindings collects the root LinearLayout at
 * index 0, the icon at 1 and the switch at 2 into a three-slot array, which the private
 * constructor hands to the base class. With no variables and no observed fields, invalidation sets
 * a single dirty bit and executeBindings only clears it.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class ItemCleanNotifyAppSelectBindingImpl extends ItemCleanNotifyAppSelectBinding {

    /**
     * Assigns each child ID its slot in the array that mapBindings fills. The root is not listed
     * because it always takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemCleanNotify_imIcon, 1);
        sViewsWithIds.put(R.id.itemCleanNotify_sw, 2);
    }

    public ItemCleanNotifyAppSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is one slot for the root plus the two mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemCleanNotifyAppSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so that a first rebind is scheduled for the new
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit, and it covers the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Answers true between invalidateAll and the next executeBindings, and false after
            // that.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and value and drops them, returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because this layout has no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
