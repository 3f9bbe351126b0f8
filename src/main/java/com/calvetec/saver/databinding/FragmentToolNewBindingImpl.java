/*
 * Builds the tool screen binding and keeps the included header binding in step with it. sIncludes
 * tells mapBindings that slot 3 holds an included common_header_home layout, so that slot arrives
 * as a binding object rather than a view. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner act on this binding first and then on the header. A change the header reports
 * sets a bit in this binding's dirty flags.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public class FragmentToolNewBindingImpl extends FragmentToolNewBinding {
    /**
     * Sized 11 to match the slot count; only index 0, the root, carries an include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root at index 0 contains one include, named common_header_home, which takes slot 3
        // and uses the common_header_home layout.
        sIncludes.setIncludes(0, new String[]{"common_header_home"}, new int[]{3}, new int[]{R.layout.common_header_home});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no id entry here even though it is cast below as the content frame, and slot
        // 3 comes from the include.
        sViewsWithIds.put(R.id.actToolKit_nativeAds, 2);
        sViewsWithIds.put(R.id.rcv_smartPowerSaving, 4);
        sViewsWithIds.put(R.id.rcv_clean_boost, 5);
        sViewsWithIds.put(R.id.ln_view_clean_app, 6);
        sViewsWithIds.put(R.id.btn_more_app, 7);
        sViewsWithIds.put(R.id.actTookit_arrowCleanApp, 8);
        sViewsWithIds.put(R.id.rcv_cleanAppOther, 9);
        sViewsWithIds.put(R.id.rcv_security, 10);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1;

    public FragmentToolNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root, the content frame, the ad view, the included header and ids 4 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentToolNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the header binding, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1, (ImageView) bindings[8], (View) bindings[2], (TextViewCustomMedium) bindings[7], (FrameLayout) bindings[1], (LinearLayout) bindings[6], (RecyclerView) bindings[9], (RecyclerView) bindings[5], (RecyclerView) bindings[10], (RecyclerView) bindings[4], (CommonHeaderHomeBinding) bindings[3]);
        // Clears the tags on the content frame and the root once the slots have been read.
        this.contentFrame.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the header as a contained binding, so the base class routes the header's
        // rebind requests through this binding.
        setContainedBinding(this.commonHeaderBinding);
        setRootTag(root);
        // Sets the flag to 2 and invalidates the header too, so both start with a pending pass.
        invalidateAll();
    }

    /**
     * Executes pending data bindings
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the included header's bindings after this binding's flag is cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(commonHeaderBinding);
    }

    /**
     * Lists invalidations
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is zero, so a pending header pass still makes
        // the result true.
        if (this.commonHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates pending data bindings
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets 2 and a header change ORs in 0x1. For example, after
            // invalidateAll the flags are 2, a header change makes them 3, and executeBindings
            // resets them to 0.
            mDirtyFlags = 2;
        }
        // Invalidates the header as well, so a full rebind reaches the included layout.
        this.commonHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so both bindings observe the same lifecycle.
        this.commonHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header. It is the only observed field, given the count of
        // 1 passed to the base.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderBinding((com.calvetec.saver.databinding.CommonHeaderHomeBinding) object, fieldId);
        }
        return false;
    }

    // Marks the included header as dirty when any of its fields changes
    private boolean onChangeCommonHeaderBinding(com.calvetec.saver.databinding.CommonHeaderHomeBinding CommonHeaderBinding, int fieldId) {
        // Only field id 0 is handled; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        return false;
    }

}
