/*
 * Builds the drawer header binding. Construction maps 13 slots from the root: slot 0 is the
 * NestedScrollView root, and slots 1 to 12 come from the id table. It then unpacks them
 * positionally into the parent constructor. With no variables, includes or watched fields, the
 * dirty flag only records whether a pass is pending, and executeBindings just clears it. When the
 * header is included in the home screen, that binding drives it through invalidateAll,
 * hasPendingBindings and executeBindingsOn.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class HomeNavHeaderBindingImpl extends HomeNavHeaderBinding {

    /**
     * For example, navHome_btnPremium maps to slot 4. That view is the second view argument, and
     * it becomes premiumButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navHome_bgTop, 1);
        sViewsWithIds.put(R.id.navHome_tvHeader, 2);
        sViewsWithIds.put(R.id.navHome_tvDes, 3);
        sViewsWithIds.put(R.id.navHome_btnPremium, 4);
        sViewsWithIds.put(R.id.navHome_tvPremium, 5);
        sViewsWithIds.put(R.id.navHome_lockProtect, 6);
        sViewsWithIds.put(R.id.navHome_quickBoost, 7);
        sViewsWithIds.put(R.id.navHome_language, 8);
        sViewsWithIds.put(R.id.navHome_lineCenter, 9);
        sViewsWithIds.put(R.id.navHome_setting, 10);
        sViewsWithIds.put(R.id.navHome_rateUs, 11);
        sViewsWithIds.put(R.id.navHome_feedback, 12);
    }
    /**
     * Starts with every bit set, so a pass is reported as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;
    public HomeNavHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Passes null for the include table because this layout embeds no other binding. The 13
        // covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private HomeNavHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root, so a later lookup on the same view finds it instead of
        // binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it marks a pass as pending, and requestRebind
                // schedules that pass or defers to the containing home binding.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no watched fields, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, because the layout has no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
