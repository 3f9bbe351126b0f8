/*
 * Concrete data binding for the empty duplicate-scan layout. Static tables tell mapBindings where
 * each view lands in a ten-slot array. The private constructor hands those slots to the parent
 * fields, and invalidateAll schedules the first pass. The included toolbar is the only observed
 * field: its changes set a dirty bit, and dirty checks, lifecycle and execution all forward to it.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class ActivityDupicateEmptyBindingImpl extends ActivityDupicateEmptyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 10 matches the slot count given to mapBindings. setIncludes says the root in slot 0
        // includes layout_toolbar, whose binding goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // Maps view ids to slots. Slots 0 and 1 have no entry, because those views are found by
        // their binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.act_duplicateNativeBanner, 2);
        sViewsWithIds.put(R.id.scanFrameSuggestOptimize, 3);
        sViewsWithIds.put(R.id.mainDupEmpty_ads_banner, 4);
        sViewsWithIds.put(R.id.resultScreen_ln_describe_app, 6);
        sViewsWithIds.put(R.id.resultScreen_tvDes, 7);
        sViewsWithIds.put(R.id.mainDupScan_scanAnimationContainer, 8);
        sViewsWithIds.put(R.id.mainDupScan_scanAnimation, 9);
    }

    public ActivityDupicateEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDupicateEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the toolbar. Slot 3 is wrapped with
        // ItemSuggestOptimizeDeepBinding.bind only when mapBindings found that view; otherwise
        // null is passed.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (bindings[3] != null) ? com.calvetec.saver.databinding.ItemSuggestOptimizeDeepBinding.bind((android.view.View) bindings[3]) : null
            );
        // Registers the toolbar as a child binding, so its rebind requests go through this one.
        setContainedBinding(toolbar);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, the bit not tied to the toolbar; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything and reports it as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.calvetec.saver.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with 0x2 pending, a toolbar change makes the flags 0x3, and
                    // returning true lets the runtime schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs, so a change arriving
            // during the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with all bits set. Field initializers run before the constructor body, whose
     * invalidateAll then replaces the value with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
