/*
 * Concrete binding for the auto-clean layout, with nineteen slots and no included layouts. Slot 0
 * is the root ConstraintLayout, and slots 1 to 18 are views matched by id. The constructor casts
 * each slot into the superclass argument order, clears the root tag, stores itself on the root and
 * marks itself dirty. It observes no fields. mDirtyFlags only moves between 1 after invalidateAll
 * and 0 after executeBindings, which does nothing else.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class ActivityAutoCleanBindingImpl extends ActivityAutoCleanBinding {

    /**
     * Maps 18 view ids to slots 1 to 18; slot 0 is the root, found by its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 0 is set here, meaning a full rebind is pending.
     */
    public long mDirtyFlags;

    static {
        // Table order is the slot numbering. The hour picker is 15 and the minute picker is 17,
        // with the center text at 16 between them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actAutoClean_nativeAds, 1);
        sViewsWithIds.put(R.id.actAutoClean_Header, 2);
        sViewsWithIds.put(R.id.actAutoClean_imageHeaderStart, 3);
        sViewsWithIds.put(R.id.actAutoClean_imageHeaderEnd, 4);
        sViewsWithIds.put(R.id.actAutoClean_imageHeader, 5);
        sViewsWithIds.put(R.id.actAutoClean_tvHeader, 6);
        sViewsWithIds.put(R.id.actAutoCleanViewCenter, 7);
        sViewsWithIds.put(R.id.actAutoCleanTopDetail, 8);
        sViewsWithIds.put(R.id.actAutoCleanTvSwTitleMode, 9);
        sViewsWithIds.put(R.id.actAutoCleanTvSwDesMode, 10);
        sViewsWithIds.put(R.id.actAutoCleanSwitch, 11);
        sViewsWithIds.put(R.id.actAutoCleanSetTime, 12);
        sViewsWithIds.put(R.id.actAutoCleanTvSwTitleSetTime, 13);
        sViewsWithIds.put(R.id.actAutoClean_SleepBgStartTime, 14);
        sViewsWithIds.put(R.id.actAutoClean_SleepNumPickerStartTimeH, 15);
        sViewsWithIds.put(R.id.actAutoClean_SleepNumPickerStartTimeCenter, 16);
        sViewsWithIds.put(R.id.actAutoClean_SleepNumPickerStartTimeM, 17);
        sViewsWithIds.put(R.id.actAutoCleanSetTimeMash, 18);
    }

    public ActivityAutoCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots and a null includes table; the slot count must stay one above the highest
        // index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ActivityAutoCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed. Casts follow parameter order, not
        // slot order; for example, bindings[2] (the header) comes first and bindings[1] (the ads
        // view) comes fifth.
        super(bindingComponent, root, 0,
                (com.calvetec.saver.base.widget.BaseHeaderView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.NumberPicker) bindings[15]
                , (android.widget.NumberPicker) bindings[17]
                , (androidx.appcompat.widget.SwitchCompat) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[7]);
        // Every bit set until invalidateAll below replaces the value with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after the root's own layout tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is no included binding, so only this flag and requestRebind are involved.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending exactly while the flag is nonzero, for example 1 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no local field is observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
