/*
 * Builds the home screen binding from an inflated tree. Construction walks the tree once and
 * collects 53 views into an array, using the slot numbers in the static tables. It then hands them
 * to the parent constructor in its parameter order. The layout has no variables or expressions of
 * its own, so a binding pass only clears the dirty bits and forwards work to the nested header
 * binding. Dirty state lives in mDirtyFlags and is guarded by this object's lock. It is set by
 * invalidateAll and by change notices from the header, and cleared by executeBindings. Lifecycle
 * owner and invalidation are passed on to the header as well, so both bindings stay in step.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * Tells the mapping pass where include tags sit. The 53 is the total number of slots, indices
     * 0 through 52.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // The home_nav_header include sits inside the view at slot 3, the navigation view. Its
        // binding is stored at slot 6, which the constructor casts to HomeNavHeaderBinding.
        sIncludes.setIncludes(3, 
            new String[] {"home_nav_header"},
            new int[] {6},
            new int[] {R.layout.home_nav_header});
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 and slot 6 are not
        // listed here: they are found through layout tags or the include table. For example,
        // homeFragment_tvBatteryPercent maps to 15, and bindings[15] becomes batteryPercentText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actHome_nativeAds, 4);
        sViewsWithIds.put(R.id.homeFragment_adsBanner, 5);
        sViewsWithIds.put(R.id.homeFragment_topBackground, 7);
        sViewsWithIds.put(R.id.homeFragment_bgTop, 8);
        sViewsWithIds.put(R.id.homeFragment_headerView, 9);
        sViewsWithIds.put(R.id.homeFragment_scrollView, 10);
        sViewsWithIds.put(R.id.homeFragment_circleView, 11);
        sViewsWithIds.put(R.id.homeFragment_cardWaveProgressBar, 12);
        sViewsWithIds.put(R.id.homeFragment_waveProgressBar, 13);
        sViewsWithIds.put(R.id.homeFragment_icHomeCharging, 14);
        sViewsWithIds.put(R.id.homeFragment_tvBatteryPercent, 15);
        sViewsWithIds.put(R.id.homeFragment_tvBatteryPpp, 16);
        sViewsWithIds.put(R.id.homeFragment_tvTitleEstimate, 17);
        sViewsWithIds.put(R.id.homeFragment_timeEstimateContainer, 18);
        sViewsWithIds.put(R.id.homeFragment_tvTimeEstimateFirst, 19);
        sViewsWithIds.put(R.id.homeFragment_tvTimeEstimateFirstUnit, 20);
        sViewsWithIds.put(R.id.homeFragment_tvTimeEstimateEnd, 21);
        sViewsWithIds.put(R.id.homeFragment_tvTimeEstimateEndUnit, 22);
        sViewsWithIds.put(R.id.homeFragment_tvBatteryFull, 23);
        sViewsWithIds.put(R.id.homeFragment_btnOptimize, 24);
        sViewsWithIds.put(R.id.homeFragment_dialogQuestionEstimate, 25);
        sViewsWithIds.put(R.id.homeFragment_dialogQuestionEstimateTop, 26);
        sViewsWithIds.put(R.id.homeFragment_dialogQuestionEstimateImg, 27);
        sViewsWithIds.put(R.id.homeFragment_bgCenter, 28);
        sViewsWithIds.put(R.id.homeFragment_topController, 29);
        sViewsWithIds.put(R.id.homeFragment_tvBatteryTemp, 30);
        sViewsWithIds.put(R.id.homeFragment_tvBatteryVol, 31);
        sViewsWithIds.put(R.id.homeFragment_tvBatteryCapacity, 32);
        sViewsWithIds.put(R.id.homeFragment_secondController, 33);
        sViewsWithIds.put(R.id.homeFragment_btnCharge, 34);
        sViewsWithIds.put(R.id.homeFragment_btnBoost, 35);
        sViewsWithIds.put(R.id.homeFragment_btnClean, 36);
        sViewsWithIds.put(R.id.homeFragment_btnCpuCooler, 37);
        sViewsWithIds.put(R.id.homeFragment_btnPowerSave, 38);
        sViewsWithIds.put(R.id.homeFragment_btnSmartSaver, 39);
        sViewsWithIds.put(R.id.homeFragment_threeController, 40);
        sViewsWithIds.put(R.id.homeFragment_quickBoostImg, 41);
        sViewsWithIds.put(R.id.homeFragment_quickBoostImgNext, 42);
        sViewsWithIds.put(R.id.homeFragment_quickBoostTitle, 43);
        sViewsWithIds.put(R.id.homeFragment_quickBoostDes, 44);
        sViewsWithIds.put(R.id.homeFragment_fourController, 45);
        sViewsWithIds.put(R.id.homeFragment_fourTitle, 46);
        sViewsWithIds.put(R.id.homeFragment_btnAutoClean, 47);
        sViewsWithIds.put(R.id.homeFragment_btnCleanNotify, 48);
        sViewsWithIds.put(R.id.homeFragment_btnAppManager, 49);
        sViewsWithIds.put(R.id.homeFragment_btnPowerSaveSetting, 50);
        sViewsWithIds.put(R.id.homeFragment_btnBatteryInfo, 51);
        sViewsWithIds.put(R.id.homeFragment_btnManageBattery, 52);
    }
    /**
     * Bit 0 records a change reported by the header binding, and bit 1 records a full
     * invalidation. Starting at -1L sets every bit, so hasPendingBindings reports true even before
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * mapBindings scans root with the include table and the id table. It returns the 53-slot array
     * that the private constructor unpacks.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at its slot, or construction throws ClassCastException.
     * The argument order must follow the parent's parameter list exactly, because the arguments
     * are positional. The local field count of 1 matches the single case that onFieldChange
     * handles.
     */
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.calvetec.saver.base.widget.CommonCircleHome) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (com.calvetec.saver.base.widget.BaseHeaderView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (com.calvetec.saver.databinding.HomeNavHeaderBinding) bindings[6]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (com.calvetec.saver.base.widget.WaveProgressBarJava) bindings[13]
            );
        // The mapping pass found these views by their tags. Clearing the tags afterwards leaves
        // them free for the app's own setTag use. This covers the root drawer, the navigation view
        // and the two containers at slots 1 and 2, which have no fields.
        this.drawerLayout.setTag(null);
        // Links the header to this binding as its container. A rebind that the header requests is
        // then routed through this binding.
        setContainedBinding(this.navHeaderBinding);
        this.navigationView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
        // Stores this binding on the root view, so the library can return the existing binding for
        // that view instead of binding it again.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        navHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the header the same owner, so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        navHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavHeaderBinding((com.calvetec.saver.databinding.HomeNavHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data binding id for a change to the whole object. It sets bit 0 and returns
     * true, so the base class schedules a rebind. Property-specific ids return false.
     */
    private boolean onChangeNavHeaderBinding(com.calvetec.saver.databinding.HomeNavHeaderBinding NavHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navHeaderBinding);
    }
    /* flag mapping
        flag 0 (0x1L): navHeaderBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
