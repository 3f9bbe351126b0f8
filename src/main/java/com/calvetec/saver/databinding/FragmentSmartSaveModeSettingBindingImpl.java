/*
 * Builds the smart save mode settings binding from a view tree. A static table maps each tagged
 * view id to a slot index. The public constructor asks ViewDataBinding.mapBindings to fill a
 * 34-slot array, and the private constructor casts each slot to its widget type and passes them in
 * order to the base constructor. The layout declares no variables and no observed fields. The
 * dirty flag therefore only records whether a first pass is pending, and executing bindings just
 * clears it.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.huawei.jncell.jndcgj.R;

public class FragmentSmartSaveModeSettingBindingImpl extends FragmentSmartSaveModeSettingBinding {
    /**
     * Slot 0 is the root, cast below to ConstraintLayout, and has no entry in this table; ids 1 to
     * 33 each take a distinct slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must stay in step with the casts in the private constructor. For example,
        // slot 6 becomes the balanced entry seek bar and slot 33 the reset control.
        sViewsWithIds.put(R.id.fmSettingSSMode_adsBanner, 1);
        sViewsWithIds.put(R.id.fmSettingSSMode_ScrollView, 2);
        sViewsWithIds.put(R.id.fmSSBalancedMode, 3);
        sViewsWithIds.put(R.id.fmSettingSSMode_BalancedTvTitle, 4);
        sViewsWithIds.put(R.id.fmSettingSSMode_BalancedTvBattery, 5);
        sViewsWithIds.put(R.id.fmSettingSSMode_BalancedSBBattery, 6);
        sViewsWithIds.put(R.id.fmSettingSSMode_BalancedTvBatteryExit, 7);
        sViewsWithIds.put(R.id.fmSettingSSMode_BalancedSBBatteryExit, 8);
        sViewsWithIds.put(R.id.fmSSSleepMode, 9);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepTvTitle, 10);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepTvBattery, 11);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepSBBattery, 12);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepTvBatteryExit, 13);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepSBBatteryExit, 14);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepTvBatteryTimeDes, 15);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepBgStartTime, 16);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepTvStartTime, 17);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepNumPickerStartTimeH, 18);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepNumPickerStartTimeCenter, 19);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepNumPickerStartTimeM, 20);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepBgEndTime, 21);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepTvEndTime, 22);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepNumPickerEndTimeH, 23);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepNumPickerEndTimeCenter, 24);
        sViewsWithIds.put(R.id.fmSettingSSMode_SleepNumPickerEndTimeM, 25);
        sViewsWithIds.put(R.id.fmSSStandbyMode, 26);
        sViewsWithIds.put(R.id.fmSettingSSMode_StandbyTvTitle, 27);
        sViewsWithIds.put(R.id.fmSettingSSMode_StandbyTvBattery, 28);
        sViewsWithIds.put(R.id.fmSettingSSMode_StandbySBBattery, 29);
        sViewsWithIds.put(R.id.fmSettingSSMode_StandbyTvBatteryExit, 30);
        sViewsWithIds.put(R.id.fmSettingSSMode_StandbySBBatteryExit, 31);
        sViewsWithIds.put(R.id.fmSettingSSMode_HeaderView, 32);
        sViewsWithIds.put(R.id.fmSettingSSModeBtnReset, 33);
    }

    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll narrows it
     * to 1.
     */
    public long mDirtyFlags = -1;

    public FragmentSmartSaveModeSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 34 slots cover the root plus the 33 ids registered above; null means the layout has no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private FragmentSmartSaveModeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by index, not by table order. Slots 3, 9 and 26 become the three mode layouts,
        // and a view whose type does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[26], (View) bindings[1], (AppCompatSeekBar) bindings[6], (AppCompatSeekBar) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[33], (BaseHeaderView) bindings[32], (NestedScrollView) bindings[2], (View) bindings[21], (View) bindings[16], (TextView) bindings[24], (NumberPicker) bindings[23], (NumberPicker) bindings[25], (TextView) bindings[19], (NumberPicker) bindings[18], (NumberPicker) bindings[20], (AppCompatSeekBar) bindings[12], (AppCompatSeekBar) bindings[14], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[22], (TextView) bindings[17], (TextView) bindings[10], (AppCompatSeekBar) bindings[29], (AppCompatSeekBar) bindings[31], (TextView) bindings[28], (TextView) bindings[30], (TextView) bindings[27]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so later lookups on that view can find it.
        setRootTag(root);
        // Leaves one pending pass, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Executes pending data bindings
     */
    @Override
    public void executeBindings() {
        // Locks on this so the clear cannot interleave with invalidateAll on another thread; no
        // view is updated because the layout binds no expressions.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Lists invalidations
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock used for writes. Any nonzero value, including the
        // initial -1, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        // Asks the base class to schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no field is ever observed and no change
        // is handled.
        return false;
    }

}
