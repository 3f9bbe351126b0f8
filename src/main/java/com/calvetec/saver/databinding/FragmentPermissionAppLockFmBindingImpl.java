/*
 * Binds the app-lock permission screen's layout to a FragmentPermissionAppLockFmBinding and holds
 * the layout_toolbar include as a nested LayoutToolbarBinding. The two static tables tell
 * mapBindings which of 17 slots each view fills. The private constructor casts those slots into
 * the superclass fields and then calls invalidateAll. Dirty state lives in mDirtyFlags:
 * invalidateAll sets bit 0x2, a toolbar change reported through onFieldChange sets bit 0x1, and
 * executeBindings clears both and forwards to the toolbar. No variable is stored, so a binding
 * pass here only refreshes the nested toolbar.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.BR;
import com.huawei.jncell.jndcgj.R;

public class FragmentPermissionAppLockFmBindingImpl extends FragmentPermissionAppLockFmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots in all: slot 0 is the root ConstraintLayout, slot 1 is the
        // included toolbar, and slots 2 to 16 are the id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 0 contains one include, the layout_toolbar layout, and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, and each slot must match a
        // cast in the private constructor. For example, fmPeQuickBoost_imvTick1 lands in slot 6
        // and becomes the first ImageView argument.
        sViewsWithIds.put(R.id.fmPermissionQuickBoost_imv, 2);
        sViewsWithIds.put(R.id.fmPermissionQuickBoost_tv, 3);
        sViewsWithIds.put(R.id.fmPeQuickBoost_rlPopup, 4);
        sViewsWithIds.put(R.id.fmPermissionQuickBoost_imv1, 5);
        sViewsWithIds.put(R.id.fmPeQuickBoost_imvTick1, 6);
        sViewsWithIds.put(R.id.fmPeQuickBoost_rlStartBackground, 7);
        sViewsWithIds.put(R.id.fmPermissionQuickBoost_imv2, 8);
        sViewsWithIds.put(R.id.fmPeQuickBoost_imvTick2, 9);
        sViewsWithIds.put(R.id.fmPeQuickBoost_rlUsageAccess, 10);
        sViewsWithIds.put(R.id.fmPermissionQuickBoost_imv3, 11);
        sViewsWithIds.put(R.id.fmPeQuickBoost_imvTick3, 12);
        sViewsWithIds.put(R.id.fmPeQuickBoost_rlAuto, 13);
        sViewsWithIds.put(R.id.fmPermissionQuickBoost_imv4, 14);
        sViewsWithIds.put(R.id.fmPeQuickBoost_imvTick4, 15);
        sViewsWithIds.put(R.id.fmPerQuickBoost_tvEnable, 16);
    }

    public FragmentPermissionAppLockFmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled 17-slot array, which the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionAppLockFmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, which
        // onFieldChange sees as localFieldId 0. The arguments follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the toolbar a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the 0x2 bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 toolbar bit is dropped;
                // the full refresh covers it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated outside the lock, after this binding's own flag is written.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock; the toolbar is asked
            // only when those flags are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and the value is ignored, because no field of this
        // class stores it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so both bindings follow one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled; any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.calvetec.saver.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
        // Only the BR._all id marks the toolbar as changed; any other fieldId returns false and
        // leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The OR keeps an already set 0x2 bit; for example, flags of 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar pass, so a change reported during that pass
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this class sets nothing on its own views.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
