/*
 * Concrete binding for the other-game-booster layout with six slots. Slot 0 is the root
 * RelativeLayout, slot 2 is the included toolbar binding, and slots 1, 3, 4 and 5 are views
 * matched by id. After filling the slots, the constructor links the toolbar, tags the root and
 * requests a full rebind. Dirty state lives in mDirtyFlags under this object's lock. Toolbar
 * changes, pending checks, execution and lifecycle are relayed to the included binding.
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

public class ActivityAppGameBoosterOtherBindingImpl extends ActivityAppGameBoosterOtherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // bit 0: the included toolbar changed; bit 1: everything needs rebinding
    public long mDirtyFlags;

    static {
        // Six slots in total, the same count mapBindings receives. The include inside the root
        // (slot 0) is bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2},
                new int[] {R.layout.layout_toolbar});
        // Maps each view id to the slot the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_app_game_otherNativeBanner, 1);
        sViewsWithIds.put(R.id.appManager_rcv, 3);
        sViewsWithIds.put(R.id.appPower_progress1, 4);
        sViewsWithIds.put(R.id.manager_btnapp_game_other, 5);
    }

    public ActivityAppGameBoosterOtherBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAppGameBoosterOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar, field 0, is observed. The cast order
        // follows the superclass parameters, not slot order: bindings[1] comes first, then
        // bindings[2].
        super(bindingComponent, root, 1,
                (android.view.View) bindings[1]
                , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        // All bits stay set only until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1L;
        // Makes this binding the toolbar binding's container.
        setContainedBinding(toolbar);
        ((RelativeLayout) bindings[0]).setTag(null);
        // setRootTag keeps this binding on the root view, after the root's own layout tag was
        // cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs; bit 1 alone now means rebind everything. For example,
            // 3 becomes 2.
            mDirtyFlags = 2;
        }
        // Propagates the invalidation so the toolbar's bindings also rerun.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while own flags are nonzero; otherwise the answer comes from the toolbar.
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
        // Ignores the id and value and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; no other observed fields exist.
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
        // fieldId 0 marks bit 0 and returns true; any other field id on the toolbar is reported as
        // unhandled. Starting from 0, flags become 1.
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
            // Reset first so a toolbar change raised while its bindings run is kept as new dirty
            // state.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included toolbar the same lifecycle owner, so both bindings observe under it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
