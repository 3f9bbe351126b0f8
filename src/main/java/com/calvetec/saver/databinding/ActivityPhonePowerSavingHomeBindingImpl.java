/*
 * Connects the power-saving home screen layout to its view fields and passes each binding
 * lifecycle call on to the one included header binding. The static tables tell mapBindings which
 * slot of a 20-entry array each view or include goes into. The private constructor casts those
 * slots into the superclass fields, registers the header as a contained binding and then calls
 * invalidateAll. After that, a header change sets a bit in mDirtyFlags and requestRebind schedules
 * executeBindings, which clears the flags and runs the header's own pending bindings. All visible
 * updates therefore happen inside the header.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class ActivityPhonePowerSavingHomeBindingImpl extends ActivityPhonePowerSavingHomeBinding {

    /**
     * Shared by every instance, filled once in the static block and read by mapBindings in the
     * public constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the view in slot 2, and its binding is stored in slot 4, which
        // the constructor casts to BaseHeaderLayoutOptimizeBinding.
        sIncludes.setIncludes(2
                , new String[]{"base_header_layout_optimize"}
                , new int[]{4}
                , new int[]{R.layout.base_header_layout_optimize});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view ID to its array slot; for example, the view with ID
        // actPoweSaver_nativeAds goes to slot 3, which becomes the first view argument passed to
        // super.
        sViewsWithIds.put(R.id.actPoweSaver_nativeAds, 3);
        sViewsWithIds.put(R.id.phoneBoostScreenHeader, 5);
        sViewsWithIds.put(R.id.phoneBoost_tv_contentTop, 6);
        sViewsWithIds.put(R.id.item_BatteryOptimize, 7);
        sViewsWithIds.put(R.id.battery_level, 8);
        sViewsWithIds.put(R.id.phoneBoost_tvTypeOne, 9);
        sViewsWithIds.put(R.id.phoneBoost_tvTypePercent, 10);
        sViewsWithIds.put(R.id.actPowerSaveOptimizeCpu, 11);
        sViewsWithIds.put(R.id.onboostScreen_listAp, 12);
        sViewsWithIds.put(R.id.tv_titleFoundApps, 13);
        sViewsWithIds.put(R.id.phoneBoost_tv_totalApps, 14);
        sViewsWithIds.put(R.id.cb_select_all, 15);
        sViewsWithIds.put(R.id.phoneBScreen_tvDesInfo, 16);
        sViewsWithIds.put(R.id.rcv_app_drain, 17);
        sViewsWithIds.put(R.id.tv_boost, 18);
        sViewsWithIds.put(R.id.powerScanView, 19);
    }

    // bit 0x1: header layout changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1;

    /**
     * Sizes the array at 20, one past the highest slot used (19), and hands the filled array to
     * the private constructor.
     */
    public ActivityPhonePowerSavingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPhonePowerSavingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; setContainedBinding below gives that
        // single slot to the header, which is why onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[3]
                , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[11]
                , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[8]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.calvetec.saver.databinding.BaseHeaderLayoutOptimizeBinding) bindings[4]
                , (com.calvetec.saver.base.widget.PowerScanView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[18]
                , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[13]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Views that mapBindings found without an ID have their tags reset to null once they are
        // mapped.
        this.layoutContentPhonePowerSaver.setTag(null);
        this.layoutBottomPhonePowerSaver.setTag(null);
        setContainedBinding(this.layoutHeaderPhonePowerSaver);
        setRootTag(root);
        // Runs last, once every field and the header link are set; it replaces the initial -1 in
        // mDirtyFlags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, so any pending header bit is folded into the single
            // full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated before requestRebind, so the scheduled executeBindings finds
        // the header's work already marked.
        layoutHeaderPhonePowerSaver.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock and the header is asked afterwards without holding
        // it, so a pending header change alone still returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeaderPhonePowerSaver.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the header observes with this screen's lifecycle.
        layoutHeaderPhonePowerSaver.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.calvetec.saver.databinding.BaseHeaderLayoutOptimizeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.calvetec.saver.databinding.BaseHeaderLayoutOptimizeBinding HeaderLayout, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId == 0) {
            // Example: with mDirtyFlags at 0, a header notification with fieldId 0 leaves it at
            // 0x1 and returns true, telling the runtime a rebind is due; any other fieldId returns
            // false and leaves the flags unchanged.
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
            // Flags are cleared before the header runs, so a change arriving during execution sets
            // a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Executes the header's pending bindings directly instead of waiting for its own scheduled
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutHeaderPhonePowerSaver);
    }
}
