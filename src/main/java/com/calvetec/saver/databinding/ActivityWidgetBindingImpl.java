/*
 * Concrete binding for the widget screen, with no variables or observed fields. The constructor
 * fills eighteen slots and casts each one to the type the parent constructor expects. It then
 * clears the binding tags on the root and on slot 1 and invalidates itself. executeBindings only
 * clears the dirty flags, so rebinding sets no values.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.huawei.jncell.jndcgj.R;

public class ActivityWidgetBindingImpl extends ActivityWidgetBinding {

    /**
     * Maps each view id to its slot; slots 0 and 1 have no id entry, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actWidget_nativeAds, 2);
        sViewsWithIds.put(R.id.actWidget_adsBanner, 3);
        sViewsWithIds.put(R.id.actWidget_headerView, 4);
        sViewsWithIds.put(R.id.actWidget_tvDes, 5);
        sViewsWithIds.put(R.id.actWidget_large, 6);
        sViewsWithIds.put(R.id.actWidget_tvLargeTitle, 7);
        sViewsWithIds.put(R.id.actWidget_addLarge, 8);
        sViewsWithIds.put(R.id.actWidget_medium, 9);
        sViewsWithIds.put(R.id.actWidget_tvMediumTitle, 10);
        sViewsWithIds.put(R.id.actWidget_addMedium, 11);
        sViewsWithIds.put(R.id.actWidget_small, 12);
        sViewsWithIds.put(R.id.actWidget_tvSmallTitle, 13);
        sViewsWithIds.put(R.id.actWidget_addSmall, 14);
        sViewsWithIds.put(R.id.actWidget_dialogSuggest, 15);
        sViewsWithIds.put(R.id.actWidget_dialogQuestionEstimateTop, 16);
        sViewsWithIds.put(R.id.actWidget_dialogQuestionEstimateImg, 17);
    }

    public ActivityWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: 0 and 1 for the two layouts without id entries, and 2 to 17 for the
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: addLargeButton comes from slot 8
        // (actWidget_addLarge) and nativeAdsView from slot 2. A wrong index here either fails with
        // ClassCastException or quietly binds a view of the same type.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (View) bindings[3]
            , (ImageView) bindings[17]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[15]
            , (BaseHeaderView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[0]
            );
        ((ConstraintLayout) bindings[1]).setTag(null);
        // rootLayout is slot 0, so this clears the root's tag; setRootTag then tags the root with
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The sole dirty bit; it stays set until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change id falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
