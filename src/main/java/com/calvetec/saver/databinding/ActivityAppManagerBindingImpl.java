/*
 * Concrete binding for the app manager layout with five slots. Slot 0 is the root RelativeLayout,
 * slot 2 is the included toolbar binding, and slots 1, 3 and 4 are the banner, list and uninstall
 * button. The constructor clears the root's layout tag, links the toolbar, stores itself on the
 * root and requests a full rebind. mDirtyFlags, updated under this object's lock, tracks pending
 * work until executeBindings resets it and runs the toolbar.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class ActivityAppManagerBindingImpl extends ActivityAppManagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // bit 0: the included toolbar changed; bit 1: everything needs rebinding
    public long mDirtyFlags;

    static {
        // Five slots; the include inside slot 0 goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2},
                new int[] {R.layout.layout_toolbar});
        // The values are the slot numbers 1, 3 and 4 read back by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_UninstallNativeBanner, 1);
        sViewsWithIds.put(R.id.appManager_rcv, 3);
        sViewsWithIds.put(R.id.manager_btnUninstall, 4);
    }

    public ActivityAppManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAppManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the toolbar, as id 0. The casts must match slot
        // contents, for example bindings[4] is the TextView.
        super(bindingComponent, root, 1,
                (android.view.View) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[2]);
        // Set to all ones until invalidateAll replaces the value with 2.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(toolbar);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops bit 0 in favour of bit 1; 1 becomes 2.
            mDirtyFlags = 2;
        }
        // Forces the toolbar to rebind along with this binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty flags are checked under the lock before asking the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; true is returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled.
        switch (localFieldId) {
        case 0: {
            return onChangeToolbar((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        }
        return false;
    }

    private boolean onChangeToolbar(
            com.calvetec.saver.databinding.LayoutToolbarBinding Toolbar,
            int fieldId) {
        // A fieldId of 0 ORs in bit 0 and returns true; for example, 2 becomes 3. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the toolbar executes, so changes during that run set bits again
            // rather than being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the toolbar binding observes with it as well.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
