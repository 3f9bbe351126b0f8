/*
 * Fills the battery-charge binding from a 33-slot array that mapBindings builds in one walk of the
 * view tree. sViewsWithIds places each view that has an id at a fixed slot, and slot 0 is the
 * root. There are no variables and no observed fields, so mDirtyFlags holds a single
 * invalidate-all bit. invalidateAll sets that bit, hasPendingBindings tests it, and
 * executeBindings clears it without changing any view.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class FragmentBatteryChargeBindingImpl extends FragmentBatteryChargeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 32, and the size 33 passed to mapBindings must stay one larger than
        // the highest slot because slot 0 is the root. For example, adding a view at slot 33 would
        // require a size of 34.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fmBatteryCharge_adsBanner, 1);
        sViewsWithIds.put(R.id.fmBatteryCharge_headerView, 2);
        sViewsWithIds.put(R.id.fmBatteryCharge_topImg, 3);
        sViewsWithIds.put(R.id.fmBatteryCharge_tvTurnOn, 4);
        sViewsWithIds.put(R.id.fmBatteryCharge_tvCurrent, 5);
        sViewsWithIds.put(R.id.fmBatteryCharge_tvTemp, 6);
        sViewsWithIds.put(R.id.fmBatteryCharge_tvTitle, 7);
        sViewsWithIds.put(R.id.fmBatteryCharge_cardWaveFastChargeBg, 8);
        sViewsWithIds.put(R.id.fmBatteryCharge_cardWaveFullChargeBg, 9);
        sViewsWithIds.put(R.id.fmBatteryCharge_cardWaveTrickleChargeBg, 10);
        sViewsWithIds.put(R.id.fmBatteryCharge_cardWaveFastCharge, 11);
        sViewsWithIds.put(R.id.fmBatteryCharge_waveFastCharge, 12);
        sViewsWithIds.put(R.id.fmBatteryCharge_tvFastChargeTitle, 13);
        sViewsWithIds.put(R.id.fmBatteryCharge_waveFastChargeDot1, 14);
        sViewsWithIds.put(R.id.fmBatteryCharge_waveFastChargeDot2, 15);
        sViewsWithIds.put(R.id.fmBatteryCharge_waveFastChargeDot3, 16);
        sViewsWithIds.put(R.id.fmBatteryCharge_cardWaveFullCharge, 17);
        sViewsWithIds.put(R.id.fmBatteryCharge_waveFullCharge, 18);
        sViewsWithIds.put(R.id.fmBatteryCharge_tvFullChargeTitle, 19);
        sViewsWithIds.put(R.id.fmBatteryCharge_waveFullChargeDot1, 20);
        sViewsWithIds.put(R.id.fmBatteryCharge_waveFullChargeDot2, 21);
        sViewsWithIds.put(R.id.fmBatteryCharge_waveFullChargeDot3, 22);
        sViewsWithIds.put(R.id.fmBatteryCharge_cardWaveTrickleCharge, 23);
        sViewsWithIds.put(R.id.fmBatteryCharge_waveTrickleCharge, 24);
        sViewsWithIds.put(R.id.fmBatteryCharge_tvTrickleChargeTitle, 25);
        sViewsWithIds.put(R.id.fmBatteryCharge_bottomController, 26);
        sViewsWithIds.put(R.id.fmBatteryCharge_bottomControllerGLStart, 27);
        sViewsWithIds.put(R.id.fmBatteryCharge_bottomControllerGLEnd, 28);
        sViewsWithIds.put(R.id.fmBatteryCharge_tvTitleRemind, 29);
        sViewsWithIds.put(R.id.fmBatteryCharge_tvTitleRemindDetail, 30);
        sViewsWithIds.put(R.id.fmBatteryCharge_tvTitleTone, 31);
        sViewsWithIds.put(R.id.fmBatteryCharge_tvTitleToneDetail, 32);
    }

    public FragmentBatteryChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null argument means this layout has no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private FragmentBatteryChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super's argument order differs from slot order. For example, bottomControllerGLEnd is
        // filled from slot 28 and bottomControllerGLStart from slot 27, matching the parameter
        // order of the parent constructor.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.view.View) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.view.View) bindings[10]
            , (com.calvetec.saver.base.widget.BaseHeaderView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (com.calvetec.saver.base.widget.WaveProgressBarSingle) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (com.calvetec.saver.base.widget.WaveProgressBarSingle) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (com.calvetec.saver.base.widget.WaveProgressBarSingle) bindings[24]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so the library can find this binding again from the
        // root view.
        setRootTag(root);
        // Marking everything dirty at the end of construction makes the first pending-bindings
        // check report true and schedules one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping, so after this call hasPendingBindings
                // returns true until executeBindings runs.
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
        // No variables are declared, so nothing is stored, and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the entire pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
