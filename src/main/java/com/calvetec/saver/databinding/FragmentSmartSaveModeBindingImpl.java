/*
 * Concrete binding for fragment_smart_save_mode that finds its views by id through a slot table
 * and passes them, cast to their widget types, to the parent constructor. It binds no variables
 * and observes no fields, so its only state is a dirty-flag word. Construction and invalidateAll
 * set it to 0x1 and schedule a rebind, and executeBindings just clears it. hasPendingBindings
 * therefore reports true from construction or invalidation until the next executeBindings has run.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.jncell.jndcgj.R;

public class FragmentSmartSaveModeBindingImpl extends FragmentSmartSaveModeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the 42-entry array built by mapBindings; slots 0 and 1
        // are not in this table.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are what the constructor below indexes; for example,
        // fmSSModeTvIncreasedByPercent is slot 13, cast to TextView and passed as
        // increasedByPercentText.
        sViewsWithIds.put(R.id.fmSS_nativeAds, 2);
        sViewsWithIds.put(R.id.fmSSModeAdsBanner, 3);
        sViewsWithIds.put(R.id.fmSSModeScrollView, 4);
        sViewsWithIds.put(R.id.fmSSModeBackgroundTop, 5);
        sViewsWithIds.put(R.id.fmSSModeDeviceIc, 6);
        sViewsWithIds.put(R.id.fmSSModeDeviceTitle, 7);
        sViewsWithIds.put(R.id.fmSSModeTvTimeEstimateFirst, 8);
        sViewsWithIds.put(R.id.fmSSModeTvTimeEstimateFirstUnit, 9);
        sViewsWithIds.put(R.id.fmSSModeTvTimeEstimateEnd, 10);
        sViewsWithIds.put(R.id.fmSSModeTvTimeEstimateEndUnit, 11);
        sViewsWithIds.put(R.id.fmSSModeTvIncreasedBy, 12);
        sViewsWithIds.put(R.id.fmSSModeTvIncreasedByPercent, 13);
        sViewsWithIds.put(R.id.fmSSModeTopLine, 14);
        sViewsWithIds.put(R.id.fmSSModeTopDetail, 15);
        sViewsWithIds.put(R.id.fmSSModeTvSwTitleMode, 16);
        sViewsWithIds.put(R.id.fmSSModeTvSwDesMode, 17);
        sViewsWithIds.put(R.id.fmSSModeSwitch, 18);
        sViewsWithIds.put(R.id.fmSSBalancedMode, 19);
        sViewsWithIds.put(R.id.fmSSModeBalancedIcon, 20);
        sViewsWithIds.put(R.id.fmSSModeBalancedTvTitleMode, 21);
        sViewsWithIds.put(R.id.fmSSModeBalancedTvDesMode, 22);
        sViewsWithIds.put(R.id.fmSSModeBalancedTvEstimate, 23);
        sViewsWithIds.put(R.id.fmSSModeBalancedCheckBox, 24);
        sViewsWithIds.put(R.id.fmSSModeBalancedCheckBoxMash, 25);
        sViewsWithIds.put(R.id.fmSSSleepMode, 26);
        sViewsWithIds.put(R.id.fmSSModeSleepIcon, 27);
        sViewsWithIds.put(R.id.fmSSModeSleepTvTitleMode, 28);
        sViewsWithIds.put(R.id.fmSSModeSleepTvDesMode, 29);
        sViewsWithIds.put(R.id.fmSSModeSleepTvEstimate, 30);
        sViewsWithIds.put(R.id.fmSSModeSleepCheckBox, 31);
        sViewsWithIds.put(R.id.fmSSModeSleepCheckBoxMash, 32);
        sViewsWithIds.put(R.id.fmSSStandbyMode, 33);
        sViewsWithIds.put(R.id.fmSSModeStandbyIcon, 34);
        sViewsWithIds.put(R.id.fmSSModeStandbyTvTitleMode, 35);
        sViewsWithIds.put(R.id.fmSSModeStandbyTvDesMode, 36);
        sViewsWithIds.put(R.id.fmSSModeStandbyTvEstimate, 37);
        sViewsWithIds.put(R.id.fmSSModeStandbyCheckBox, 38);
        sViewsWithIds.put(R.id.fmSSModeStandbyCheckBoxMash, 39);
        sViewsWithIds.put(R.id.fmSSModeHeaderBg, 40);
        sViewsWithIds.put(R.id.fmSSModeHeaderView, 41);
    }

    public FragmentSmartSaveModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: the root, one more ConstraintLayout in slot 1, and slots 2 to 41 from the
        // table; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    private FragmentSmartSaveModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Each cast must match the view's real type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[40]
            , (com.calvetec.saver.base.widget.BaseHeaderView) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[38]
            , (android.view.View) bindings[39]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so that a lookup through the root can find this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set all flag bits, replacing them with 0x1 and
        // scheduling the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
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
        // No variables are declared; every id returns true and the value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll and the locked read
        // in hasPendingBindings; there are no expressions to evaluate afterwards.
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
