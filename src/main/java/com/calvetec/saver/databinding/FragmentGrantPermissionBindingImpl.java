/*
 * Binds the permission request screen. A static table maps 9 view ids to slots 1 through 9, the
 * public constructor collects them into a 10-slot array with the root at slot 0, and the private
 * constructor passes them to the superclass. A single dirty bit is set by invalidateAll, cleared
 * by executeBindings and read by hasPendingBindings.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class FragmentGrantPermissionBindingImpl extends FragmentGrantPermissionBinding  {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.permissionGrant_header, 1);
        viewIndexMap.put(R.id.permissionGrant_contentPer, 2);
        viewIndexMap.put(R.id.permissionGrant_titleName, 3);
        viewIndexMap.put(R.id.permissionGrant_policyDes, 4);
        viewIndexMap.put(R.id.permissionGrant_contentFramePer, 5);
        viewIndexMap.put(R.id.permissionGrant_contentPerAsk, 6);
        viewIndexMap.put(R.id.permissionGrant_and, 7);
        viewIndexMap.put(R.id.permissionGrant_termAndService, 8);
        viewIndexMap.put(R.id.permissionGrant_btnStartPer, 9);
    }
    /**
     * -1 marks everything pending until invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1;

    public FragmentGrantPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the highest index, 9, plus one. null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,  null, viewIndexMap));
    }
    private FragmentGrantPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed (0). The arguments follow the superclass parameter order; for
        // example, the view at slot 7 goes first, as the and parameter.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.Button) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag was cleared just before; this binding is now attached to the root
        // so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write and the clear in executeBindings apart across threads.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No fields are observed, so nothing here requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the bits; no views are written.
            this.dirtyFlags = 0;
        }
    }
}
