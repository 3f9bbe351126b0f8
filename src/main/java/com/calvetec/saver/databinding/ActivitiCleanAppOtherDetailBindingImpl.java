/*
 * Fills the fields of the activiti_clean_app_other_detail binding from an eleven-slot view array
 * built by the base class's mapBindings, and tracks whether the included toolbar needs rebinding.
 * Two static tables drive the mapping: one places the toolbar include in slot 5 under the view in
 * slot 1, the other assigns six view ids to fixed slots. After construction, invalidateAll,
 * onFieldChange and executeBindings share the mDirtyFlags bitmask, where bit 0x1 marks a toolbar
 * change and 0x2 a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also reach the toolbar binding.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitiCleanAppOtherDetailBindingImpl extends ActivitiCleanAppOtherDetailBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven is the slot count and matches the array size passed to mapBindings.
        sIncludes = new IncludedLayouts(11);
        // The layout_toolbar include sits under the view in slot 1, and its binding goes into slot
        // 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.huawei.jncell.jndcgj.R.layout.layout_toolbar});
        // Maps view ids to slots for views that are found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.fmClean_CacheDetailNativeBanner, 3);
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.rcv_details, 6);
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.lnl_hide_export, 7);
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.rlt_export, 8);
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.act_cleanAppOtherDetailDelete, 9);
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.actCleanDeleteAnim, 10);
    }

    public ActivitiCleanAppOtherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and returns an array in which slot n holds the view or
        // included binding assigned index n.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitiCleanAppOtherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields, which is only the toolbar binding with local id
        // 0. The remaining arguments pick slots in the abstract constructor's parameter order; for
        // example, slot 9 becomes the delete text view.
        super(bindingComponent, root, 1
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[5]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.calvetec.saver.base.widget.CleanFilesCache) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Registers the toolbar as a child binding so its rebinding runs as part of this one.
        setContainedBinding(this.layoutToolbar);
        // Clears the binding tags on the views in slots 1, 0 and 2 once mapping has used them.
        this.linearLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]).setTag(null);
        // Slot 4 is bound as a DialogSortFileBinding only when a view is present there; the result
        // is not kept.
        if (bindings[4] != null) {
            com.calvetec.saver.databinding.DialogSortFileBinding.bind((android.view.View) bindings[4]);
        }
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // The flag field starts with all bits set; this call narrows it to 0x2 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 toolbar bit with 0x2, which already stands
                // for a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its own pending state is refreshed together with
        // this binding.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a toolbar change; if none is set,
            // the toolbar's state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so whatever it observes follows the same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding, the only observed field.
            case 0 :
                return onChangeLayoutToolbarItem((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbarItem(com.calvetec.saver.databinding.LayoutToolbarBinding LayoutToolbarItem, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the toolbar change so hasPendingBindings reports true;
                    // returning true marks the change as handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are cleared first, because this class evaluates nothing of its own.
            mDirtyFlags = 0;
        }
        // The only binding work here: the toolbar's pending bindings run now.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
