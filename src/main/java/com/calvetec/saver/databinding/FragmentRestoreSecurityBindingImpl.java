/*
 * Builds a FragmentRestoreSecurityBinding from the fragment_restore_security tree. Its root
 * ConstraintLayout in slot 0 includes layout_toolbar, whose nested binding sits in slot 1. After
 * mapBindings fills 20 slots, the private constructor passes them in superclass order, registers
 * the toolbar as a contained binding and schedules a first pass. Dirty state uses two bits of
 * mDirtyFlags: 0x2 from invalidateAll and 0x1 when the toolbar reports a full change.
 * Invalidation, pending checks, lifecycle and execution are each forwarded to the toolbar, because
 * no variable is stored here.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.BR;
import com.huawei.jncell.jndcgj.R;

public class FragmentRestoreSecurityBindingImpl extends FragmentRestoreSecurityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty slots: the root at 0, the toolbar at 1 and the ids below at 2 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 0's single include is layout_toolbar, and its binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must match the casts in the private constructor; for example,
        // ll_securityRestoreRiskApp at slot 2 becomes cardRiskApp.
        sViewsWithIds.put(R.id.ll_securityRestoreRiskApp, 2);
        sViewsWithIds.put(R.id.im_virus, 3);
        sViewsWithIds.put(R.id.tv_number_virus, 4);
        sViewsWithIds.put(R.id.tv_virus_content, 5);
        sViewsWithIds.put(R.id.tv_checkSkipAppsecurityRestoreRisk, 6);
        sViewsWithIds.put(R.id.tv_check_securityRestoreRisk, 7);
        sViewsWithIds.put(R.id.ll_unknowSources, 8);
        sViewsWithIds.put(R.id.im_dangerous, 9);
        sViewsWithIds.put(R.id.tv_number_dangerous, 10);
        sViewsWithIds.put(R.id.tv_dangerous_content, 11);
        sViewsWithIds.put(R.id.securityRestore_skipUnknownSources, 12);
        sViewsWithIds.put(R.id.securityRestore_btnCheckUnknownSources, 13);
        sViewsWithIds.put(R.id.ll_securityRestoreDebugUsb, 14);
        sViewsWithIds.put(R.id.securityRestore_iconUsb, 15);
        sViewsWithIds.put(R.id.securityRestore_tvTitle, 16);
        sViewsWithIds.put(R.id.tv_fixDebugUsb_content, 17);
        sViewsWithIds.put(R.id.securityRestore_btnCheckOpenSkipUsb, 18);
        sViewsWithIds.put(R.id.securityRestore_btnCheckOpenDebugUsb, 19);
    }

    public FragmentRestoreSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all 20 slots in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRestoreSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the toolbar, which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Makes the toolbar a child of this binding, so its rebind requests go through this one.
        this.setContainedBinding(this.toolbarBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment drops any 0x1 bit already set; the full refresh covers it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated outside the lock, after this binding's own flag is written.
        toolbarBinding.invalidateAll();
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so both bindings follow one lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.calvetec.saver.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
        // Only the BR._all id dirties this binding; any other fieldId returns false and leaves the
        // flags as they are.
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
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
