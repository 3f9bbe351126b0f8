/*
 * Concrete data binding for common_header_home, which binds no variables and observes no fields.
 * The constructor locates the root and three id-mapped views and passes them up, then tags the
 * root and schedules a pass. That pass only clears the single dirty flag.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.huawei.jncell.jndcgj.R;

public class CommonHeaderHomeBindingImpl extends CommonHeaderHomeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 3; slot 0, the root, is passed up as rootLayout.
        sViewsWithIds.put(R.id.commonHeader_tvTitle, 1);
        sViewsWithIds.put(R.id.commonHeader_btnRemoveAds, 2);
        sViewsWithIds.put(R.id.commonHeader_btnWidget, 3);
    }

    public CommonHeaderHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 4 slots, and the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CommonHeaderHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slots 2 and 3 (the two buttons) come
        // before the root and the title in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[1]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This single bit keeps hasPendingBindings true until the next execution.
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
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Executing only resets the flags, because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
