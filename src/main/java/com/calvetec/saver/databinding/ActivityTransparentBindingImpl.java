/*
 * Concrete binding for the transparent layout, which holds one view and no variables. The
 * constructor maps a single slot (the root), clears its tag and calls invalidateAll.
 * executeBindings only clears the dirty flags, so binding passes set no values.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityTransparentBindingImpl extends ActivityTransparentBinding {

    public ActivityTransparentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for both the includes and the id table, since the root in slot 0 is the only
        // view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityTransparentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit; hasPendingBindings is true whenever any bit is set.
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
            // All reads and writes of mDirtyFlags happen under this object's lock, so a 64-bit
            // value written by invalidateAll on another thread is never seen half-written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
