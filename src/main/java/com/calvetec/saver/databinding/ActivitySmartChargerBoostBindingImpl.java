/*
 * Concrete binding for activity_smart_charger_boost. mapBindings scans the root into a 5-slot
 * array, and the private constructor takes the banner from slot 2, the toolbar binding from slot 3
 * and the PinChargerView from slot 4. Because no variables are bound, mDirtyFlags only signals
 * that a rebind is owed. The binding methods clear or set it under the instance lock and then
 * forward to the toolbar binding, so the parent and the included toolbar rebind, invalidate and
 * share a lifecycle together.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvetec.saver.base.widget.PinChargerView;
import com.huawei.jncell.jndcgj.R;

public class ActivitySmartChargerBoostBindingImpl extends ActivitySmartChargerBoostBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds bit 1 after a toolbar change and bit 2 after invalidateAll; 0 when nothing is pending.
     */
    public long mDirtyFlags;

    static {
        // 初始化 sIncludes
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1, a RelativeLayout, hosts the included layout_toolbar, whose binding goes to slot
        // 3.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        // 初始化 sViewsWithIds
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots 2 for the banner and 4 for the pin charger view; the constructor casts
        // by these same indices.
        sViewsWithIds.put(R.id.chargeBoost__banner, 2);
        sViewsWithIds.put(R.id.chargeBoost_pinChargerView, 4);
    }

        public ActivitySmartChargerBoostBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
            this(component, root, ViewDataBinding.mapBindings(component, root, 5, ActivitySmartChargerBoostBindingImpl.sIncludes, ActivitySmartChargerBoostBindingImpl.sViewsWithIds));
        }

        private ActivitySmartChargerBoostBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
            super(component, root, 1, ((View)bindings[2]), ((LayoutToolbarBinding)bindings[3]), ((PinChargerView)bindings[4]));
            this.mDirtyFlags = -1;
            // Hooks the toolbar to this binding before the first invalidateAll, so its changes
            // report through onFieldChange from the start.
            this.setContainedBinding(this.toolbarBinding);
            ((RelativeLayout)bindings[0]).setTag(null);
            ((RelativeLayout)bindings[1]).setTag(null);
            this.setRootTag(root);
            // Sets bit 2, invalidates the toolbar and schedules the first executeBindings.
            this.invalidateAll();
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                // Clearing first means a change that arrives during this call sets a fresh bit and
                // schedules another pass.
                this.mDirtyFlags = 0;
            }

            ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if(this.mDirtyFlags != 0) {
                    return true;
                }
            }

            // Pending work in the toolbar makes this binding pending as well.
            if(this.toolbarBinding.hasPendingBindings()) {
                return true;
            }

            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // A plain assignment: any earlier bit 1 is replaced by 2, and either value reads
                // as pending.
                this.mDirtyFlags = 2;
            }

            this.toolbarBinding.invalidateAll();
            this.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch(localFieldId) {
                case 0: {
                    // Local field 0 is the toolbar binding; other local ids return false.
                    return this.onChangeToolbarBinding(((LayoutToolbarBinding)object), fieldId);
                }
            }

            return false;
        }

        private boolean onChangeToolbarBinding(LayoutToolbarBinding toolbar, int fieldId) {
            // Only field id 0 marks this binding dirty.
            if(fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        @Override  // androidx.databinding.ViewDataBinding
        public void setLifecycleOwner(LifecycleOwner owner) {
            super.setLifecycleOwner(owner);
            // Gives the toolbar the same lifecycle owner.
            this.toolbarBinding.setLifecycleOwner(owner);
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for every id and keeps no value.
            return true;
        }
}
