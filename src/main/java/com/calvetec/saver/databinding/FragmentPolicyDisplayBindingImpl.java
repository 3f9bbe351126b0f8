/*
 * Maps the fragment_policy_display tree into seven slots and hands six of them to
 * FragmentPolicyDisplayBinding; slot 0 is the root ConstraintLayout. The binding has no variables,
 * includes or observed fields, so its only state is the 0x1 bit of mDirtyFlags. invalidateAll sets
 * that bit and requests a rebind, and executeBindings clears it.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class FragmentPolicyDisplayBindingImpl extends FragmentPolicyDisplayBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the casts below; for example, fmPolicyDisplay_tvStart in
        // slot 4 is cast to TextViewCustomBold.
        sViewsWithIds.put(R.id.actPolicy_header, 1);
        sViewsWithIds.put(R.id.permissionGrant_contentPer, 2);
        sViewsWithIds.put(R.id.permissionGrant_titleName, 3);
        sViewsWithIds.put(R.id.fmPolicyDisplay_tvStart, 4);
        sViewsWithIds.put(R.id.act_policyCbApplyPolicy, 5);
        sViewsWithIds.put(R.id.fmPolicyDisplay_tvPolicy, 6);
    }

    public FragmentPolicyDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root at 0 plus the six ids above. No includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentPolicyDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed. The views are passed in superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[6]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[4]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[2]
            , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones start to 0x1 and schedules the first pass.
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
            // Pending while any bit of mDirtyFlags is set, which covers both the all-ones start
            // and 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
