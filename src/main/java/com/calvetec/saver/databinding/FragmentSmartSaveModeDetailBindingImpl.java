/*
 * Concrete binding for fragment_smart_save_mode_detail that resolves its views into 18 slots and
 * passes them, cast to their widget types, to the parent constructor. It has no variables and no
 * observed fields. The single dirty flag 0x1 is set at construction and by invalidateAll, and
 * executeBindings only clears it. hasPendingBindings is therefore true only between those calls.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.jncell.jndcgj.R;

public class FragmentSmartSaveModeDetailBindingImpl extends FragmentSmartSaveModeDetailBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 17 come from these ids; slots 0 and 1 are the root and another
        // ConstraintLayout, whose tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fmSettingSSModeAdsBanner, 2);
        sViewsWithIds.put(R.id.fmSSModeDetailScrollView, 3);
        sViewsWithIds.put(R.id.fmSettingSSModeTvDes, 4);
        sViewsWithIds.put(R.id.fmSSModeDetailTurnOffNotify, 5);
        sViewsWithIds.put(R.id.fmSSModeDetailDisableApp, 6);
        sViewsWithIds.put(R.id.fmSSModeDetailBrightness, 7);
        sViewsWithIds.put(R.id.fmSSModeDetailSleepTime, 8);
        sViewsWithIds.put(R.id.fmSSModeDetailBluetooth, 9);
        sViewsWithIds.put(R.id.fmSSModeDetailWifi, 10);
        sViewsWithIds.put(R.id.fmSSModeDetailSync, 11);
        sViewsWithIds.put(R.id.fmSSModeDetailGPS, 12);
        sViewsWithIds.put(R.id.fmSSModeDetailNFC, 13);
        sViewsWithIds.put(R.id.fmSSModeDetailAudio, 14);
        sViewsWithIds.put(R.id.fmSettingSSMode_HeaderView, 15);
        sViewsWithIds.put(R.id.fmSettingSSModeBtnActionContainer, 16);
        sViewsWithIds.put(R.id.fmSettingSSModeBtnAction, 17);
    }

    public FragmentSmartSaveModeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentSmartSaveModeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 14 (fmSSModeDetailAudio) because the parent constructor
        // starts with itemAudio. If two indexes of the same widget type were swapped, a row would
        // receive the wrong view with no error at runtime.
        super(bindingComponent, root, 0
            , (com.calvetec.saver.base.widget.ItemSSMDetail) bindings[14]
            , (com.calvetec.saver.base.widget.ItemSSMDetail) bindings[9]
            , (com.calvetec.saver.base.widget.ItemSSMDetail) bindings[7]
            , (com.calvetec.saver.base.widget.ItemSSMDetail) bindings[6]
            , (com.calvetec.saver.base.widget.ItemSSMDetail) bindings[12]
            , (com.calvetec.saver.base.widget.ItemSSMDetail) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.calvetec.saver.base.widget.ItemSSMDetail) bindings[8]
            , (com.calvetec.saver.base.widget.ItemSSMDetail) bindings[11]
            , (com.calvetec.saver.base.widget.ItemSSMDetail) bindings[5]
            , (com.calvetec.saver.base.widget.ItemSSMDetail) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.calvetec.saver.base.widget.BaseHeaderView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so that a lookup through the root can find this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id returns true and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a rebind does here, since no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
