/*
 * Looks up the four named views of the battery usage layout and passes them to
 * FragmentBatteryUsageBinding. The id table fills slots 1 to 4, and slot 0 is the root layout. The
 * instance then runs the library's dirty-flag cycle, which clears the flags without writing to any
 * view.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class FragmentBatteryUsageBindingImpl extends FragmentBatteryUsageBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots run from 1 to 4; the largest, 4, is why mapBindings is asked for 5 entries
        // below.
        sViewsWithIds.put(R.id.fmBatteryUsage_adsBanner, 1);
        sViewsWithIds.put(R.id.fmBatteryUsage_headerView, 2);
        sViewsWithIds.put(R.id.fmBatteryUsageTvTitleDes, 3);
        sViewsWithIds.put(R.id.fmBatteryUsageRcv, 4);
    }

    public FragmentBatteryUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 5-slot array: the root in slot 0 and each table view at its mapped slot, or
        // null if its id is absent from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentBatteryUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView sits in slot 4 but is passed third, and the title text view from slot 3
        // is passed last, to match the parent constructor's order rather than slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.calvetec.saver.base.widget.BaseHeaderView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups on that root find it.
        setRootTag(root);
        // Sets the dirty bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock the flags become 0x1, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags to 0.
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
        // No observable is registered with a field count of 0, so this returns false for every
        // call.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole pass, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
