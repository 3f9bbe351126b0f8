/*
 * Generated implementation for the wallpaper settings binding, which has no variables, observables
 * or expressions. It maps one slot, the root frame, and clears its binding tag, so the dirty flags
 * only track whether a pass is pending.
 */
package com.calvetec.saver.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AcitivitySettingWallpaperBindingImpl extends AcitivitySettingWallpaperBinding {
    /**
     * Starts with all bits set so a new binding reports pending work until its first pass clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public AcitivitySettingWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        super.mainContainer.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observed fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
