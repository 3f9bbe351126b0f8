/*
 * Fills ActivityPowerSavingBinding from a 7-slot mapping of the activity_power_saving layout and
 * drives the included base header binding. Slot 0 is the root LinearLayout, slot 1 a
 * RelativeLayout found without an ID, slot 3 the header include, and slots 2, 4, 5 and 6 come from
 * view IDs. All change tracking goes through the header: its notifications set bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears the flags and runs the header.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class ActivityPowerSavingBindingImpl extends ActivityPowerSavingBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits in the root at slot 0, and its binding goes to slot 3, which the
        // constructor casts to BaseHeaderLayoutBinding.
        sIncludes.setIncludes(0
            , new String[] {"base_header_layout"}
            , new int[] {3}
            , new int[] {R.layout.base_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appPower_SavingNativeBanner, 2);
        sViewsWithIds.put(R.id.appPower_tabLayout, 4);
        sViewsWithIds.put(R.id.appManager_viewPager, 5);
        // appPower_progress in slot 6 is cast to LottieAnimationView, so the layout must declare
        // that view type at this ID.
        sViewsWithIds.put(R.id.appPower_progress, 6);
    }

    // bit 0x1: header changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1;

    public ActivityPowerSavingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one past the highest slot used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPowerSavingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (BaseHeaderLayoutBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
        );
        // Makes the header local field 0, matching the count of 1 passed to super, so its
        // notifications reach onFieldChange.
        setContainedBinding(this.header);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, folding any pending header bit into the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock; the header is asked afterwards, so a pending
            // header change alone still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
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
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0, the header, is tracked; any other id returns false.
                return onChangeHeader((BaseHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(BaseHeaderLayoutBinding Header, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags at 0 become 0x1 when the header reports fieldId 0, and the
                    // true result requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the header runs, so a change arriving during execution is not wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
    }
}
