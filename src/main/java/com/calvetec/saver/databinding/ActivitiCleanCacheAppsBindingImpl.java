/*
 * Populates the activiti_clean_cache_apps binding from a fourteen-slot view array returned by
 * mapBindings and keeps the included header binding in step with this one. One static table puts
 * the base_header_layout include in slot 5 under the root in slot 0; another assigns ten view ids
 * to fixed slots. The mDirtyFlags bitmask is shared by invalidateAll, onChangeBaseHeader and
 * executeBindings, where 0x1 marks a header change and 0x2 a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also reach the header binding.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitiCleanCacheAppsBindingImpl extends ActivitiCleanCacheAppsBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, the same size that is handed to mapBindings below.
        sIncludes = new IncludedLayouts(14);
        // The include hangs off the root view in slot 0, and its binding is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"base_header_layout"},
            new int[] {5},
            new int[] {com.huawei.jncell.jndcgj.R.layout.base_header_layout});
        // Ids map to slots 3, 4 and 6 through 13; slots 0, 1 and 2 are not listed here and are
        // found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.fmCleanAppMainNativeBanner, 3);
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.clean_CacheShowInfor, 4);
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.cleanDataScreenstatus_mb, 6);
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.cleanDataScreenData, 7);
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.cleanDataScreenjunkFile_tvTotal, 8);
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.cleanDataScreenTvTypeUnit, 9);
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.cleanDataScreentxt_freeup, 10);
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.cleanDataScreen_availableSpace, 11);
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.cleanData_anmimCleanCache, 12);
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.actCleanApp_scanView, 13);
    }

    public ActivitiCleanCacheAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot n of the returned array holds the view that was assigned index n, or the included
        // binding in the case of slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitiCleanCacheAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header binding. Arguments follow the abstract
        // constructor's order: slot 13 comes first as the scan view and slot 3 last as the banner
        // view. When slot 4 holds a view, it is wrapped with LayoutItemDataCleanappBinding.bind
        // before being passed.
        super(bindingComponent, root, 1
            , (com.calvetec.saver.base.widget.CleanAppOtherScanView) bindings[13]
            , (bindings[4] != null) ? com.calvetec.saver.databinding.LayoutItemDataCleanappBinding.bind((android.view.View) bindings[4]) : null
            , (com.calvetec.saver.base.widget.CleanFilesCache) bindings[12]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[9]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.calvetec.saver.databinding.BaseHeaderLayoutBinding) bindings[5]
            , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[10]
            , (android.view.View) bindings[3]
            );
        // Clears the mapping tags on the tagged views in slots 2, 0 and 1.
        this.contentLayout.setTag(null);
        // Makes the header a child binding so that it is rebound together with this one.
        setContainedBinding(this.cleanDataScreenBaseheader);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Attaches this binding to the root so it can be recovered from the view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, since 0x2 already asks for a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its state is refreshed along with this binding.
        cleanDataScreenBaseheader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit pending means work remains; otherwise the header's own pending state
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cleanDataScreenBaseheader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held here; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the header so its observations share the same lifecycle.
        cleanDataScreenBaseheader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header binding, the one field observed.
            case 0 :
                return onChangeBaseHeader((com.calvetec.saver.databinding.BaseHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHeader(com.calvetec.saver.databinding.BaseHeaderLayoutBinding BaseHeader, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the header change, and returning true reports the change as
                    // handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first; this class evaluates nothing of its own.
            mDirtyFlags = 0;
        }
        // The only binding work: the header's pending bindings run here.
        executeBindingsOn(cleanDataScreenBaseheader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
