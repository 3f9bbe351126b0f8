/*
 * Finds the sixteen named views of the battery optimize layout and hands them to
 * FragmentBatteryOptimizeBinding. A static table maps each view id to a slot from 1 to 16, and
 * mapBindings fills a 17-slot array with the root in slot 0. The private constructor casts each
 * slot and passes it in the parent constructor's order. The remaining methods run the library's
 * dirty-flag cycle, which writes no view because the layout has no variables or observables.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class FragmentBatteryOptimizeBindingImpl extends FragmentBatteryOptimizeBinding {

    /**
     * Filled once at class load. Each value must be a distinct slot below 17; slot 0 is absent
     * because it belongs to the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fmBatteryOptimize_adsBanner, 1);
        sViewsWithIds.put(R.id.fmBatteryOptimize_headerView, 2);
        sViewsWithIds.put(R.id.fmBatteryOptimize_container, 3);
        sViewsWithIds.put(R.id.fmBatteryOptimize_animation, 4);
        sViewsWithIds.put(R.id.fmBatteryOptimize_tvScan, 5);
        sViewsWithIds.put(R.id.fmBatteryOptimize_tvDocRisk, 6);
        sViewsWithIds.put(R.id.fmBatteryOptimize_tvDocRiskLoading, 7);
        sViewsWithIds.put(R.id.fmBatteryOptimize_tvSystemPower, 8);
        sViewsWithIds.put(R.id.fmBatteryOptimize_tvSystemPowerLoading, 9);
        sViewsWithIds.put(R.id.fmBatteryOptimize_tvAppRisk, 10);
        sViewsWithIds.put(R.id.fmBatteryOptimize_tvAppRiskLoading, 11);
        sViewsWithIds.put(R.id.fmBatteryOptimize_tvNotifyCache, 12);
        sViewsWithIds.put(R.id.fmBatteryOptimize_tvNotifyCacheLoading, 13);
        sViewsWithIds.put(R.id.fmBatteryOptimize_tvDataBreach, 14);
        sViewsWithIds.put(R.id.fmBatteryOptimize_tvDataBreachLoading, 15);
        // lottieDone takes the top slot, 16, so mapBindings needs an array of 17 entries.
        sViewsWithIds.put(R.id.fmBatteryOptimize_lottieDone, 16);
    }

    public FragmentBatteryOptimizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view whose id is in the table at its slot, for example
        // fmBatteryOptimize_tvDocRiskLoading at slot 7; ids missing from the layout leave their
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentBatteryOptimizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not the slots: adsBanner from slot 1, animation
        // from 4, container from 3, headerView from 2. The text and loading pairs then come as 10
        // and 11, 14 and 15, 6 and 7, 12 and 13, followed by tvScan at 5 and the 8 and 9 pair. A
        // different widget type in the layout throws ClassCastException on these casts.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.calvetec.saver.base.widget.BaseHeaderView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.calvetec.saver.base.widget.RotateLoading) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.calvetec.saver.base.widget.RotateLoading) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.calvetec.saver.base.widget.RotateLoading) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.calvetec.saver.base.widget.RotateLoading) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.calvetec.saver.base.widget.RotateLoading) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later bind on the same root finds it.
        setRootTag(root);
        // Sets the dirty bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock the flags become 0x1, the only bit this layout uses;
                // requestRebind then asks for executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flags.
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
        // The local field count is 0, so no observable is tracked and this returns false for every
        // call.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, no view is updated; clearing the flags is what makes
            // hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
