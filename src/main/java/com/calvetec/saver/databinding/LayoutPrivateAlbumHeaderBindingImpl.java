/*
 * Concrete binding for the private album header, a layout with no variables or expressions. The
 * constructor collects the ID'd views into an array, passes three of them up, clears the root's
 * tag, and marks the binding dirty. executeBindings then only clears the dirty flag, as nothing is
 * bound.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class LayoutPrivateAlbumHeaderBindingImpl extends LayoutPrivateAlbumHeaderBinding {

    /**
     * Maps each child view ID to its slot in the bindings array; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPrivateHeader_textSection, 1);
        sViewsWithIds.put(R.id.layoutPrivateHeader_textTotalFile, 2);
        sViewsWithIds.put(R.id.layoutPrivateHeader_moreFile, 3);
    }

    public LayoutPrivateAlbumHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three mapped children, so bindings has indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutPrivateAlbumHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is moreFile, slot 1 textSection and slot 2 textTotalFile, matching the put calls;
        // 0 local fields means no observables are watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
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
            // No value is stored; the result is true for every variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as invalidateAll, so hasPendingBindings sees a
            // consistent value across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
