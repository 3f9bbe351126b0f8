/*
 * Maps the switch mode layout's seven tagged views into an eight-slot array, with the LinearLayout
 * root in slot 0, and hands them to the base constructor in its parameter order. With no variables
 * or observed fields, the dirty flag only records whether the first pass has run.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public class FragmentSwitchModeBindingImpl extends FragmentSwitchModeBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 4 feed the two stored rows. The other ids are mapped so the base constructor
        // gets every argument it declares.
        sViewsWithIds.put(R.id.btn_autoPowerSave, 1);
        sViewsWithIds.put(R.id.ic_autoPowerSaving, 2);
        sViewsWithIds.put(R.id.switch_autoPowerSaving, 3);
        sViewsWithIds.put(R.id.btn_scheduledSwitch, 4);
        sViewsWithIds.put(R.id.ic_scheduledSwitch, 5);
        sViewsWithIds.put(R.id.descibe_switch_mode, 6);
        sViewsWithIds.put(R.id.switch_scheduledSwitch, 7);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public FragmentSwitchModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentSwitchModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by slot index, not table order. Slot 6, the description text,
        // comes before the icons in slots 2 and 5, so a wrong index puts a view into the wrong
        // parameter.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RelativeLayout) bindings[4], (TextViewCustomMedium) bindings[6], (ImageView) bindings[2], (ImageView) bindings[5], (Switch) bindings[3], (Switch) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one pass pending until executeBindings clears the flag.
        invalidateAll();
    }

    /**
     * Executes pending data bindings
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work, since no expressions are bound.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Lists invalidations
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, means a pass is pending.
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates pending data bindings
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value this binding sets.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

}
