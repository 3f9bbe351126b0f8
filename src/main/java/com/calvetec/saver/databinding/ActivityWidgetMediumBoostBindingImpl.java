/*
 * Concrete binding for the medium boost widget layout, with no variables or observed fields. The
 * constructor maps four slots with a RelativeLayout root at 0, clears the root's tag, tags the
 * root with this binding and invalidates itself. executeBindings only clears the dirty flags.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class ActivityWidgetMediumBoostBindingImpl extends ActivityWidgetMediumBoostBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actWidgetMedium_img, 1);
        sViewsWithIds.put(R.id.actWidgetMedium_tvCenter, 2);
        sViewsWithIds.put(R.id.actWidgetMedium_tvAction, 3);
    }

    public ActivityWidgetMediumBoostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityWidgetMediumBoostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go image, action, center, so tvAction takes slot 3 and tvCenter slot 2, the
        // reverse of the table's order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The sole dirty bit; hasPendingBindings reports true until executeBindings resets
                // it to 0.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
