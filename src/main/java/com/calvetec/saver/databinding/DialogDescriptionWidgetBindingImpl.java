/*
 * Binds a dialog layout rooted in a FrameLayout to its ViewPager, TabLayout and TextView children.
 * The public constructor maps the view tree into a four-slot array keyed by sViewsWithIds. The
 * private constructor passes slots 1 to 3 to the superclass and keeps slot 0 as the root.
 * mDirtyFlags is read and written under the instance lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class DialogDescriptionWidgetBindingImpl extends DialogDescriptionWidgetBinding {

    /**
     * Maps each child id to its slot in the bindings array. Slot 0 is taken by the root, so the
     * children sit at 1 to 3 and mapBindings is asked for 4 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogScreen_vp, 1);
        sViewsWithIds.put(R.id.dialogScreen_indicator, 2);
        sViewsWithIds.put(R.id.dialogScreen_start, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogDescriptionWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Slot numbers must match sViewsWithIds: the TabLayout id was mapped to 2, so bindings[2] is
     * cast to TabLayout.
     */
    private DialogDescriptionWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that the mapping step used to find the root, now that the view has been
        // stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, so the flags end at
        // 0x1 and one rebind is requested for the new binding.
        invalidateAll();
    }

    /**
     * Has no values to push into views; it only resets the flags, so hasPendingBindings returns
     * false afterward.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
