/*
 * Concrete data binding for base_fragment, which binds no variables. The constructor locates the
 * root and three id-mapped views and passes them to the superclass. The dirty-flag methods only
 * track whether a rebind is pending, and executing one just clears that state.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.huawei.jncell.jndcgj.R;

public class BaseFragmentBindingImpl extends BaseFragmentBinding {

    /**
     * These are slots 1 to 3; slot 0 is the root, which is passed up as frameLayoutRoot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseFm_frameLayoutMain, 1);
        sViewsWithIds.put(R.id.rl_loadingContainer, 2);
        sViewsWithIds.put(R.id.base_circularProgressIndicator, 3);
    }

    public BaseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 4 slots in all, and the layout has no includes, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BaseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, so onFieldChange never has anything
        // to route.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the root's tag; setRootTag then stores this binding on the root view.
        this.frameLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only flag; while it is set, hasPendingBindings returns true until
            // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
