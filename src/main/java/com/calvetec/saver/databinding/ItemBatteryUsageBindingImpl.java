/*
 * Concrete binding for item_battery_usage. mapBindings fills an eight-slot array with the root at
 * index 0 and the seven tagged children at the indexes in sViewsWithIds. The private constructor
 * passes those slots to the base class. The binding has no variables or observed fields, so a
 * rebind only resets mDirtyFlags.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.jncell.jndcgj.R;

public class ItemBatteryUsageBindingImpl extends ItemBatteryUsageBinding {

    /**
     * Maps each child view ID to its slot in the bindings array. For example,
     * R.id.itemBatteryUsageTvLastTime maps to 6, so bindings[6] becomes the last-time TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemBatteryUsageCardIcon, 1);
        sViewsWithIds.put(R.id.itemBatteryUsageIconApp, 2);
        sViewsWithIds.put(R.id.itemBatteryUsageIconMore, 3);
        sViewsWithIds.put(R.id.itemBatteryUsageTvName, 4);
        sViewsWithIds.put(R.id.itemBatteryUsageTvTimeUsage, 5);
        sViewsWithIds.put(R.id.itemBatteryUsageTvLastTime, 6);
        sViewsWithIds.put(R.id.itemBatteryUsageTvPercent, 7);
    }

    public ItemBatteryUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: index 0 for the root plus the seven IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemBatteryUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers. That is why slots 6,
        // 4, 7 and 5 go to last time, name, percent and time usage.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root so that later lookups on the same view can find
        // it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1, which still reads as pending,
        // and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses, so setting it marks everything as
                // stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means that executeBindings has not yet run since the last
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as set without storing it, because this layout declares nothing
        // that would use it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, and the base constructor
        // received a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing bindings only clears the dirty flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
