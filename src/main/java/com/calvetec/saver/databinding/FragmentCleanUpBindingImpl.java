/*
 * Binds the clean-up screen layout. A static table maps 23 view ids to slots 1 through 23, the
 * public constructor collects the views into a 24-slot array with the root ConstraintLayout at
 * slot 0, and the private constructor passes them in the superclass's parameter order. One dirty
 * bit records pending work: invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reads it. Nothing else feeds the views.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class FragmentCleanUpBindingImpl extends FragmentCleanUpBinding  {

    /**
     * Each slot index is an array position that the private constructor reads back. Slot 18 is
     * found under the fmBoost_finishRadar id, the same id the boost binding maps.
     */
    public static final SparseIntArray viewIndexMap;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.fmCleanUp_adsBanner, 1);
        viewIndexMap.put(R.id.fmCleanUp_headerView, 2);
        viewIndexMap.put(R.id.fmCleanUp_topContainer, 3);
        viewIndexMap.put(R.id.fmCleanUp_contentHeader, 4);
        viewIndexMap.put(R.id.fmCleanUp_tvTotalCache, 5);
        viewIndexMap.put(R.id.fmCleanUp_tvType, 6);
        viewIndexMap.put(R.id.fmCleanUp_av_progress, 7);
        viewIndexMap.put(R.id.fmCleanUp_tv_pkg_name, 8);
        viewIndexMap.put(R.id.fmCleanUp_tvResidualFiles, 9);
        viewIndexMap.put(R.id.fmCleanUp_tvResidualLoading, 10);
        viewIndexMap.put(R.id.fmCleanUp_tvAdvertisementsFiles, 11);
        viewIndexMap.put(R.id.fmCleanUp_tvAdvertisementsLoading, 12);
        viewIndexMap.put(R.id.fmCleanUp_tvMemory, 13);
        viewIndexMap.put(R.id.fmCleanUp_tvMemoryLoading, 14);
        viewIndexMap.put(R.id.fmCleanUp_tvDataCache, 15);
        viewIndexMap.put(R.id.fmCleanUp_tvDataCacheLoading, 16);
        viewIndexMap.put(R.id.fmCleanUp_scanContainer, 17);
        viewIndexMap.put(R.id.fmBoost_finishRadar, 18);
        viewIndexMap.put(R.id.fmCleanUp_scanData, 19);
        viewIndexMap.put(R.id.fmCleanUp_scanDataUnit, 20);
        viewIndexMap.put(R.id.fmCleanUp_scanText, 21);
        viewIndexMap.put(R.id.fmCleanUp_doneContainer, 22);
        viewIndexMap.put(R.id.fmCleanUp_lottieDone, 23);
    }

    public FragmentCleanUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the highest mapped index, 23, plus one. null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24,  null, viewIndexMap));
    }
    private FragmentCleanUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are tracked (0). Example of the order rule: the first superclass parameter,
        // finishRadar, receives bindings[18], the radar located by id.
        super(bindingComponent, root, 0
                , (com.calvetec.saver.base.anim.BatteryTRadarView) bindings[18]
                , (android.view.View) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (com.calvetec.saver.base.widget.BaseHeaderView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (com.calvetec.saver.base.widget.RotateLoading) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (com.calvetec.saver.base.widget.RotateLoading) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (com.calvetec.saver.base.widget.RotateLoading) bindings[14]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.calvetec.saver.base.widget.RotateLoading) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[6]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag has been cleared just above; this binding is now attached to the
        // root so it can be found from the view, and the first rebind is queued.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write and the clear in executeBindings from interleaving across
            // threads.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; once executeBindings has run, this returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every id as handled without storing a value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the bits is the whole rebind; no view property is written.
            this.dirtyFlags = 0;
        }
    }
}
