/*
 * Connects one inflated battery detail layout to typed view references and runs the data binding
 * library's rebind cycle for it. A static table maps 63 view ids to slots 1 to 63. The public
 * constructor has mapBindings fill a 64-slot array from the view tree. The private constructor
 * then casts those slots to their widget types and hands them to the superclass in that class's
 * parameter order. Each instance then tags its root and marks itself dirty, so the library
 * schedules executeBindings, which only clears the flags because the layout declares no variables
 * or observable fields.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

/**
 * Concrete binding for the battery detail layout: all view lookup happens once in the constructor,
 * and later rebind passes write nothing to the views.
 */
public class FragmentBatteryDetailBindingImpl extends FragmentBatteryDetailBinding {

    /**
     * Shared by every instance and filled once when the class loads. Keys are view ids from R and
     * values are slot numbers in the bindings array, so each value must be distinct and below the
     * size passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not in the table because it holds the root layout, which the private
        // constructor reads as bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fmBatteryDetail_adsBanner, 1);
        sViewsWithIds.put(R.id.fmBatteryDetail_scrollView, 2);
        sViewsWithIds.put(R.id.fmBatteryDetail_backgroundTop, 3);
        sViewsWithIds.put(R.id.fmBatteryDetail_deviceIc, 4);
        sViewsWithIds.put(R.id.fmBatteryDetail_deviceTitle, 5);
        sViewsWithIds.put(R.id.fmBatteryDetail_deviceOS, 6);
        sViewsWithIds.put(R.id.fmBatteryDetail_deviceBatteryTitle, 7);
        sViewsWithIds.put(R.id.fmBatteryDetail_batteryProgress, 8);
        sViewsWithIds.put(R.id.fmBatteryDetail_batteryPercentData, 9);
        sViewsWithIds.put(R.id.fmBatteryDetail_topLine, 10);
        sViewsWithIds.put(R.id.fmBatteryDetail_topDetail, 11);
        sViewsWithIds.put(R.id.fmBatteryDetail_tvTitleBatteryType, 12);
        sViewsWithIds.put(R.id.fmBatteryDetail_tvDesBatteryType, 13);
        sViewsWithIds.put(R.id.fmBatteryDetail_tvTitleBatteryVol, 14);
        sViewsWithIds.put(R.id.fmBatteryDetail_tvDesBatteryVol, 15);
        sViewsWithIds.put(R.id.fmBatteryDetail_tvTitleBatteryTemp, 16);
        sViewsWithIds.put(R.id.fmBatteryDetail_tvDesBatteryTemp, 17);
        sViewsWithIds.put(R.id.fmBatteryDetail_dischargeDetail, 18);
        sViewsWithIds.put(R.id.fmBatteryDetail_dischargeTvTitle, 19);
        sViewsWithIds.put(R.id.fmBatteryDetail_dischargeScreenOnImg, 20);
        sViewsWithIds.put(R.id.fmBatteryDetail_dischargeScreenOnTitle, 21);
        sViewsWithIds.put(R.id.fmBatteryDetail_dischargeScreenOnTvData, 22);
        sViewsWithIds.put(R.id.fmBatteryDetail_dischargeScreenOffImg, 23);
        sViewsWithIds.put(R.id.fmBatteryDetail_dischargeScreenOffTitle, 24);
        sViewsWithIds.put(R.id.fmBatteryDetail_dischargeScreenOffTvData, 25);
        sViewsWithIds.put(R.id.fmBatteryDetail_dischargeCombinedImg, 26);
        sViewsWithIds.put(R.id.fmBatteryDetail_dischargeCombinedTitle, 27);
        sViewsWithIds.put(R.id.fmBatteryDetail_dischargeCombinedTvData, 28);
        sViewsWithIds.put(R.id.fmBatteryDetail_standbyDetail, 29);
        sViewsWithIds.put(R.id.fmBatteryDetail_standbyTvTitle, 30);
        sViewsWithIds.put(R.id.fmBatteryDetail_standbyScreenOnImg, 31);
        sViewsWithIds.put(R.id.fmBatteryDetail_standbyScreenOnTitle, 32);
        sViewsWithIds.put(R.id.fmBatteryDetail_standbyScreenOnTvData, 33);
        sViewsWithIds.put(R.id.fmBatteryDetail_standbyScreenOffImg, 34);
        sViewsWithIds.put(R.id.fmBatteryDetail_standbyScreenOffTitle, 35);
        sViewsWithIds.put(R.id.fmBatteryDetail_standbyScreenOffTvData, 36);
        sViewsWithIds.put(R.id.fmBatteryDetail_standbyCombinedImg, 37);
        sViewsWithIds.put(R.id.fmBatteryDetail_standbyCombinedTitle, 38);
        sViewsWithIds.put(R.id.fmBatteryDetail_standbyCombinedTvData, 39);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageDetail, 40);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageTvTitle, 41);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageInternetImg, 42);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageInternetTitle, 43);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageInternetTvData, 44);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageMusicImg, 45);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageMusicTitle, 46);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageMusicTvData, 47);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageMovieImg, 48);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageMovieTitle, 49);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageMovieTvData, 50);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageCallImg, 51);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageCallTitle, 52);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageCallTvData, 53);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageGameImg, 54);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageGameTitle, 55);
        sViewsWithIds.put(R.id.fmBatteryDetail_usageGameTvData, 56);
        sViewsWithIds.put(R.id.fmBatteryDetail_headerBg, 57);
        sViewsWithIds.put(R.id.fmBatteryDetail_scanContainer, 58);
        sViewsWithIds.put(R.id.fmBatteryDetail_scanImg, 59);
        sViewsWithIds.put(R.id.fmBatteryDetail_scanData, 60);
        sViewsWithIds.put(R.id.fmBatteryDetail_scanDataUnit, 61);
        sViewsWithIds.put(R.id.fmBatteryDetail_scanText, 62);
        // The highest slot is 63, which is why the public constructor asks mapBindings for 64
        // slots; adding a view here means raising that count as well.
        sViewsWithIds.put(R.id.fmBatteryDetail_headerView, 63);
    }

    /**
     * bindingComponent may be null; root must be the root of the already inflated layout, since
     * every other view is found beneath it.
     */
    public FragmentBatteryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view whose id is in sViewsWithIds at
        // its mapped slot; the null argument means no included layouts are described. Example: the
        // view with id fmBatteryDetail_scanImg lands in slot 59, and the size 64 is the largest
        // slot, 63, plus one. A slot whose id is absent from the layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, null, sViewsWithIds));
    }
    /**
     * Private so the array always comes from mapBindings with the matching table and size.
     */
    private FragmentBatteryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable local fields are tracked. Views are passed
        // by position and not by slot number, so the order follows the superclass parameters:
        // bindings[1] first, then bindings[3], then bindings[9], and so on. Each cast must match
        // the widget in the layout; for example, anything other than a LinearProgressIndicator in
        // slot 8 throws ClassCastException here when the screen is built.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[57]
            , (com.calvetec.saver.base.widget.BaseHeaderView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (com.calvetec.saver.base.anim.BatteryScan4View) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[41]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, so a later binding lookup on the same root
        // finds this instance instead of building another one.
        setRootTag(root);
        // Marks the binding dirty and asks for a first pass, even though that pass has nothing to
        // write.
        invalidateAll();
    }

    /**
     * Resets the dirty flags to the single bit 0x1 and then asks the library to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write while holding the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the flag set above is what hasPendingBindings reports
        // until the requested pass clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // In this class only invalidateAll and executeBindings write the flags, so this is
            // true from invalidateAll until the next pass. Example: the constructor leaves the
            // flags at 0x1, so this returns true until the first executeBindings sets them to 0.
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

    /**
     * With a local field count of 0, no observable is registered. The method returns false for
     * every call, which reports that nothing needs rebinding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no bound expressions, so a pass writes no view and only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
