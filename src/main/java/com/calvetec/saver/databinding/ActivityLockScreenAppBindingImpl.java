/*
 * Supplies the concrete binding for the charging lock screen. A static table maps each view ID to
 * a slot index. The public constructor has mapBindings walk the root and fill a 36-slot array,
 * then the private constructor casts each slot to the type the parent expects. The layout has no
 * variables or observed fields, so the dirty flags only track an invalidateAll request until
 * executeBindings clears it.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class ActivityLockScreenAppBindingImpl extends ActivityLockScreenAppBinding  {

    /**
     * The map sends each view ID to its slot in the array that mapBindings fills. Slot 0 is the
     * root and has no entry, so the indices run from 1 to 35.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actLockScreen1_tcTime, 1);
        sViewsWithIds.put(R.id.actLockScreen1_tcDate, 2);
        sViewsWithIds.put(R.id.actLockScreen1_icPinPercent, 3);
        sViewsWithIds.put(R.id.actLockScreen1_tvPercent, 4);
        sViewsWithIds.put(R.id.actLockScreen1_tvPercentUnit, 5);
        sViewsWithIds.put(R.id.actLockScreen1_bgBattery, 6);
        sViewsWithIds.put(R.id.actLockScreen1_tvEstimate, 7);
        sViewsWithIds.put(R.id.actLockScreen1_cardWaveFastChargeBg, 8);
        sViewsWithIds.put(R.id.actLockScreen1_cardWaveFullChargeBg, 9);
        sViewsWithIds.put(R.id.actLockScreen1_cardWaveTrickleChargeBg, 10);
        sViewsWithIds.put(R.id.actLockScreen1_cardWaveFastCharge, 11);
        sViewsWithIds.put(R.id.actLockScreen1_waveFastCharge, 12);
        sViewsWithIds.put(R.id.actLockScreen1_tvFastChargeIcon, 13);
        sViewsWithIds.put(R.id.actLockScreen1_tvFastChargeTitle, 14);
        sViewsWithIds.put(R.id.actLockScreen1_waveFastChargeDot1, 15);
        sViewsWithIds.put(R.id.actLockScreen1_waveFastChargeDot2, 16);
        sViewsWithIds.put(R.id.actLockScreen1_waveFastChargeDot3, 17);
        sViewsWithIds.put(R.id.actLockScreen1_cardWaveFullCharge, 18);
        sViewsWithIds.put(R.id.actLockScreen1_waveFullCharge, 19);
        sViewsWithIds.put(R.id.actLockScreen1_tvFullChargeIcon, 20);
        sViewsWithIds.put(R.id.actLockScreen1_tvFullChargeTitle, 21);
        sViewsWithIds.put(R.id.actLockScreen1_waveFullChargeDot1, 22);
        sViewsWithIds.put(R.id.actLockScreen1_waveFullChargeDot2, 23);
        sViewsWithIds.put(R.id.actLockScreen1_waveFullChargeDot3, 24);
        sViewsWithIds.put(R.id.actLockScreen1_cardWaveTrickleCharge, 25);
        sViewsWithIds.put(R.id.actLockScreen1_waveTrickleCharge, 26);
        sViewsWithIds.put(R.id.actLockScreen1_tvTrickleChargeIcon, 27);
        sViewsWithIds.put(R.id.actLockScreen1_tvTrickleChargeTitle, 28);
        sViewsWithIds.put(R.id.actLockScreen1_bottomController, 29);
        sViewsWithIds.put(R.id.actLockScreen1_tvUnlock, 30);
        sViewsWithIds.put(R.id.actLockScreen1_vChargerMargin, 31);
        sViewsWithIds.put(R.id.actLockScreen1_icContact, 32);
        sViewsWithIds.put(R.id.actLockScreen1_icCamera, 33);
        sViewsWithIds.put(R.id.actLockScreen1_icCharge, 34);
        sViewsWithIds.put(R.id.actLockScreen1_bottomGl, 35);
    }
    /**
     * Starts as -1, with all bits set, so the binding reads as pending from the moment it is
     * created; invalidateAll in the constructor then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityLockScreenAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is slots 0 through 35, the root plus 35 mapped views; null means the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private ActivityLockScreenAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed; this matches onFieldChange returning
        // false. Slot indices must match the map, so bindings[2] (tcDate) and bindings[1] (tcTime)
        // go to the parent's tcDate and tcTime parameters in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.view.View) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextClock) bindings[2]
            , (android.widget.TextClock) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.calvetec.saver.base.widget.GradientShaderTextView) bindings[30]
            , (android.view.View) bindings[31]
            , (com.calvetec.saver.base.widget.WaveProgressBarSingle) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (com.calvetec.saver.base.widget.WaveProgressBarSingle) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (com.calvetec.saver.base.widget.WaveProgressBarSingle) bindings[26]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later lookup on the same view finds this
        // instance, then marks it dirty so the first frame runs executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read and written under this lock, so calls from different threads see
        // one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later pass instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; once executeBindings has reset it to 0, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no binding expressions in the layout, executing bindings only clears the flags
            // and writes nothing to the views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the value is not stored and true is returned for any
        // ID.
        boolean variableSet = true;
        return variableSet;
    }


}
