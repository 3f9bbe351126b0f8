/*
 * Maps the newer policy dialog layout into an eight-slot array and passes the views to
 * DialogPolicyNewBinding. Slot 0 is the root ConstraintLayout, and sViewsWithIds gives slots 1 to
 * 7 to the children. mDirtyFlags, guarded by the instance lock, records whether a rebind is
 * pending. invalidateAll sets it and requests one, and executeBindings clears it.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class DialogPolicyNewBindingImpl extends DialogPolicyNewBinding {

    /**
     * Child ids numbered 1 to 7 in layout order. The array size of 8 passed to mapBindings leaves
     * room for the root at slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogPolicy_tvTitle, 1);
        sViewsWithIds.put(R.id.dialogPolicy_tvDes, 2);
        sViewsWithIds.put(R.id.dialogPolicy_tvRead, 3);
        sViewsWithIds.put(R.id.dialogPolicy_rlTerms, 4);
        sViewsWithIds.put(R.id.dialogPolicy_rlPolicy, 5);
        sViewsWithIds.put(R.id.dialogAskPer_AllowPolicy, 6);
        sViewsWithIds.put(R.id.dialogPolicy_cb, 7);
    }

    public DialogPolicyNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * The superclass takes its views in a different order from the slot numbers.
     * dialogAskPer_AllowPolicy was mapped to 6, so bindings[6] goes first, and the root in
     * bindings[0] goes last.
     */
    private DialogPolicyNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (AppCompatCheckBox) bindings[7]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // rootLayout was set by the superclass from bindings[0]; its tag is cleared after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags was initialized to all ones, so it narrows the flags to 0x1 and
        // requests one rebind.
        invalidateAll();
    }

    /**
     * Only resets the flags; nothing is written into the views.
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

    /**
     * Returns true from the moment of construction until executeBindings has run.
     */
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
