/*
 * Binds the boost screen layout. A static table maps 32 view ids to slots, the public constructor
 * collects the inflated views into a 34-slot array, and the private constructor passes those slots
 * to the FragmentBoostBinding superclass in a fixed order. The only state is a dirty bit:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. No variables or observed fields feed this binding, so a rebind writes no view.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class FragmentBoostBindingImpl extends FragmentBoostBinding  {

    /**
     * Maps each view resource id to its slot in the bindings array. Values run from 2 to 33; slots
     * 0 and 1 have no entry here, so mapBindings fills them from the root and from tagged views
     * rather than by id.
     */
    public static final SparseIntArray viewIndexMap;

    /**
     * Starting at -1 sets every bit, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.fmBoost_nativeAds, 2);
        viewIndexMap.put(R.id.fmBoost_adsBanner, 3);
        viewIndexMap.put(R.id.phoneBoost_contentTop, 4);
        viewIndexMap.put(R.id.fmBoost_dataType1Container, 5);
        viewIndexMap.put(R.id.fmBoost_dataTitle, 6);
        viewIndexMap.put(R.id.phoneBoost_tvTypeOne, 7);
        viewIndexMap.put(R.id.fmBoost_dataType2Container, 8);
        viewIndexMap.put(R.id.fmBoost_tvTimeEstimateFirst, 9);
        viewIndexMap.put(R.id.fmBoost_tvTimeEstimateFirstUnit, 10);
        viewIndexMap.put(R.id.fmBoost_tvTimeEstimateEnd, 11);
        viewIndexMap.put(R.id.fmBoost_tvTimeEstimateEndUnit, 12);
        viewIndexMap.put(R.id.fmBoost_tvDes, 13);
        viewIndexMap.put(R.id.fmBoost_bgCenter, 14);
        viewIndexMap.put(R.id.fmBoost_listAppContainer, 15);
        viewIndexMap.put(R.id.fmBoost_imgExpand, 16);
        viewIndexMap.put(R.id.tv_titleFoundApps, 17);
        viewIndexMap.put(R.id.phoneBScreen_tvDesInfo, 18);
        viewIndexMap.put(R.id.phoneBoost_tv_totalApps, 19);
        viewIndexMap.put(R.id.cb_select_all, 20);
        viewIndexMap.put(R.id.fmBoost_rcvApp, 21);
        viewIndexMap.put(R.id.phoneBoost_btnBoostContainer, 22);
        viewIndexMap.put(R.id.phoneBoost_tv_boost, 23);
        viewIndexMap.put(R.id.fmBoost_scanContainer, 24);
        viewIndexMap.put(R.id.fmBoost_scanRadar, 25);
        viewIndexMap.put(R.id.fmBoost_finishRadar, 26);
        viewIndexMap.put(R.id.fmBoost_scanImg, 27);
        viewIndexMap.put(R.id.fmBoost_scanData, 28);
        viewIndexMap.put(R.id.fmBoost_scanDataUnit, 29);
        viewIndexMap.put(R.id.fmBoost_scanText, 30);
        viewIndexMap.put(R.id.fmBoost_doneContainer, 31);
        viewIndexMap.put(R.id.fmBoost_lottieDone, 32);
        viewIndexMap.put(R.id.fmBoost_header, 33);
    }

    public FragmentBoostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size, one more than the highest mapped slot (33), so every mapped view
        // fits. The null includes argument means no nested layout bindings are built.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34,  null, viewIndexMap));
    }
    private FragmentBoostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and must follow the superclass constructor's parameter
        // order. The 0 says no observable fields are tracked. A cast throws ClassCastException if
        // the layout has a different view type at that slot.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (com.calvetec.saver.base.anim.BatteryTRadarView) bindings[26]
                , (com.calvetec.saver.base.widget.BaseHeaderView) bindings[33]
                , (android.widget.ImageView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (com.airbnb.lottie.LottieAnimationView) bindings[32]
                , (android.view.View) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.ImageView) bindings[27]
                , (com.calvetec.saver.base.anim.RadarSearchView) bindings[25]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.RelativeLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[23]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
        );
        // Clears the plain tags that mapBindings used to locate these views, so the tag strings do
        // not stay on them.
        this.tvNew2.setTag(null);
        this.clToolbarContent.setTag(null);
        // Keeps this binding on the root so it can be found from the view later; invalidateAll
        // then queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write and the clear in executeBindings from interleaving when
            // they run on different threads.
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every id as set without storing a value; executeBindings reads no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever requests a rebind, since no observable
        // fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole rebind here: no view property is written, and
            // afterwards hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
