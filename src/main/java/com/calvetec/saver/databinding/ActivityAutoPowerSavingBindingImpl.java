/*
 * Builds the auto power saving binding from an inflated view tree. A static table maps view ids to
 * slots in a 13-element array, and mapBindings fills that array by walking the tree. The private
 * constructor then hands the slots to the parent by position and links the included toolbar
 * binding as a child. mDirtyFlags is guarded by this object's lock and uses two bits: 0x1 for a
 * toolbar change and 0x2 for a full invalidation. Construction ends with invalidateAll, so a first
 * binding pass is scheduled; each pass clears the flags and forwards to the toolbar.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class ActivityAutoPowerSavingBindingImpl extends ActivityAutoPowerSavingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size of 13 matches the slot count given to mapBindings; setIncludes(0, ...) records
        // that the toolbar include sits directly under the root in slot 0 and that its binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Each slot number here decides which cast reads that view in the private constructor; for
        // example, act_powerSaveLevelBatery lands in slot 4, which is cast to SeekBarWithHint.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_AutoPowerBanner, 1);
        sViewsWithIds.put(R.id.txt_batteryStatus, 3);
        sViewsWithIds.put(R.id.act_powerSaveLevelBatery, 4);
        sViewsWithIds.put(R.id.btn_batteryLow, 5);
        sViewsWithIds.put(R.id.img_arrowPeriod, 6);
        sViewsWithIds.put(R.id.txt_valueSwitchBatteryLow, 7);
        sViewsWithIds.put(R.id.btn_switchBatteryCharge, 8);
        sViewsWithIds.put(R.id.img_arrowBatteryLow, 9);
        sViewsWithIds.put(R.id.txt_valueSwitchBatteryCharge, 10);
        sViewsWithIds.put(R.id.switch_scharge, 11);
        sViewsWithIds.put(R.id.btnactScheduleOk, 12);
    }
    /**
     * Starts as -1L, every bit set, so the object reads as dirty until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityAutoPowerSavingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run first because the parent constructor takes the found views as
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAutoPowerSavingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, for the toolbar, which is the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[2]
            , (com.calvetec.saver.utils.customview.SeekBarWithHint) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Switch) bindings[11]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[7]
            );
        // Makes this binding the toolbar's container, so rebind requests from the toolbar go
        // through this binding rather than being scheduled on their own.
        setContainedBinding(this.toolbar);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the toolbar is invalidated as well so that
                // both levels rebind in the next pass.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 from a toolbar change or 0x2 from invalidateAll, means a pass is
            // owed; otherwise the toolbar's own state decides.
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
        // fieldId 0 is the catch-all change id, so only a whole-object change of the toolbar sets
        // bit 0x1; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during executeBindingsOn sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this layout has no expressions of its own to apply.
        executeBindingsOn(toolbar);
    }
}
