/*
 * Concrete binding for activity_settings. The public constructor has ViewDataBinding.mapBindings
 * walk the root into a 7-slot array using the static include and id tables, and the private
 * constructor turns those slots into the toolbar binding and three row bindings. No layout
 * variables are bound, so mDirtyFlags only records that a rebind is due. executeBindings clears it
 * and forwards to the toolbar, and hasPendingBindings, invalidateAll and setLifecycleOwner also
 * cascade into the toolbar binding. mDirtyFlags is always read and written under the instance
 * lock.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.jncell.jndcgj.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set by a toolbar change and bit 2 by invalidateAll; zero means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        // 初始化 sIncludes
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1, the RelativeLayout, contains an included layout_toolbar whose binding lands in
        // slot 6, which the private constructor reads back as toolbarBinding.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{R.layout.layout_toolbar});
        // 初始化 sViewsWithIds
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to fixed slots: phone boost 3, reminder 4, notification 5. The
        // private constructor reads them back by these same numbers, so the two must stay in step.
        sViewsWithIds.put(R.id.settingActivity_phone_boost, 3);
        sViewsWithIds.put(R.id.settingActivity_reminder, 4);
        sViewsWithIds.put(R.id.settingActivity_notification, 5);
    }

        public ActivitySettingsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
            this(component, root, ViewDataBinding.mapBindings(component, root, 7, ActivitySettingsBindingImpl.sIncludes, ActivitySettingsBindingImpl.sViewsWithIds));
        }

        private ActivitySettingsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
            // Each row binding is created only when its slot is non-null, so an id absent from the
            // layout leaves that field null.
            super(component, root, 1, ((LayoutToolbarBinding)bindings[6]), bindings[5] != null ? LayoutSettingNotificationBinding.bind(((View)bindings[5])) : null, bindings[3] != null ? LayoutSettingPhoneBoostBinding.bind(((View)bindings[3])) : null, bindings[4] != null ? LayoutSettingReminderBinding.bind(((View)bindings[4])) : null);
            this.mDirtyFlags = -1;
            ((LinearLayout)bindings[0]).setTag(null);
            ((RelativeLayout)bindings[1]).setTag(null);
            ((LinearLayout)bindings[2]).setTag(null);
            // Registers the toolbar as a child of this binding so its changes are reported here
            // through onFieldChange.
            this.setContainedBinding(this.toolbarBinding);
            // Stores this binding in the root view's tag so it can later be looked up from the
            // view.
            this.setRootTag(root);
            this.invalidateAll();
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                this.mDirtyFlags = 0;
            }

            // Runs the toolbar's pending bindings as part of this pass, so one executeBindings
            // call refreshes both.
            ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if(this.mDirtyFlags != 0) {
                    return true;
                }
            }

            // Even with no local dirty bits, pending work in the toolbar counts, so a caller
            // waiting on this binding also waits for the child.
            if(this.toolbarBinding.hasPendingBindings()) {
                return true;
            }

            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // Overwrites rather than ORs, so any earlier bit 1 is replaced by bit 2; either
                // value makes hasPendingBindings return true.
                this.mDirtyFlags = 2;
            }

            this.toolbarBinding.invalidateAll();
            // Schedules executeBindings instead of running it inline.
            this.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Only local field 0, the toolbar binding registered by setContainedBinding, is
            // observed; any other id is ignored.
            switch(localFieldId) {
                case 0: {
                    return this.onChangeToolbarBinding(((LayoutToolbarBinding)object), fieldId);
                }
            }

            return false;
        }

        private boolean onChangeToolbarBinding(LayoutToolbarBinding toolbar, int fieldId) {
            // Only field id 0 marks this binding dirty; other ids return false, so no rebind
            // follows from them.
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
            // Passes the owner down so the toolbar uses the same lifecycle as this binding.
            this.toolbarBinding.setLifecycleOwner(owner);
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts any variable id without storing the value; returning true tells the caller
            // the variable was handled.
            return true;
        }
}
