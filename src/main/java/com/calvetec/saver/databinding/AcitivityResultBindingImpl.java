/*
 * Generated implementation of the result screen binding: it walks the inflated tree once, fills a
 * 20-slot array by view id and include position, and passes the slots to the base constructor. No
 * variables or expressions are bound, so executeBindings only clears the dirty flags and runs the
 * included header's bindings. The header is registered as a contained binding, and invalidation,
 * pending checks and the lifecycle owner are all passed on to it.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public class AcitivityResultBindingImpl extends AcitivityResultBinding {
    /**
     * Declares the header include at slot 4 inside the root at slot 0, together with its layout
     * id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the bindings array; the constructor reads slots by these
     * numbers, for example the suggestion item's root at slot 3.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts with every bit set so a fresh binding reports pending work; bit 1 marks a header
     * change and bit 2 is set by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"base_header_layout"}, new int[]{4}, new int[]{R.layout.base_header_layout});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.resultScreen_nativeAds, 2);
        viewIdToIndex.put(R.id.resultScreenLnFrameSuggestOptimize, 3);
        viewIdToIndex.put(R.id.resultScreen_srcDetailInfor, 5);
        viewIdToIndex.put(R.id.resultScreen_ctBgFeature, 6);
        viewIdToIndex.put(R.id.resultScreen_ln_describe_app, 7);
        viewIdToIndex.put(R.id.resultScreen_animateDone, 8);
        viewIdToIndex.put(R.id.resultScreen_llBgTextAfter, 9);
        viewIdToIndex.put(R.id.resultScreen_tvTitle, 10);
        viewIdToIndex.put(R.id.resultScreen_tvDes, 11);
        viewIdToIndex.put(R.id.resultScreen_suggestFunction, 12);
        viewIdToIndex.put(R.id.resultScreen_suggestIcon, 13);
        viewIdToIndex.put(R.id.resultScreen_suggestTitle, 14);
        viewIdToIndex.put(R.id.resultScreen_suggestDes, 15);
        viewIdToIndex.put(R.id.resultScreen_suggestButton, 16);
        viewIdToIndex.put(R.id.resultScreen_frOptimizeDone, 17);
        viewIdToIndex.put(R.id.resultScreen_imvOptimized, 18);
        viewIdToIndex.put(R.id.resultScreen_tvDes1, 19);
    }

    public AcitivityResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 20 slots: 0 and 1 from views carrying binding tags, 4 from the
        // included header, the rest through the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdToIndex));
    }

    private AcitivityResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[8], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[6],
                (ConstraintLayout) bindings[17], (BaseHeaderLayoutBinding) bindings[4], (ImageView) bindings[18],
                (ConstraintLayout) bindings[9], (LinearLayout) bindings[7],
                bindings[3] != null ? ItemSuggestOptimizePhoneBinding.bind((View) bindings[3]) : null, (LinearLayout) bindings[1],
                (View) bindings[2], (NestedScrollView) bindings[5], (TextViewCustomBold) bindings[16], (TextViewCustomMedium) bindings[15],
                (CardView) bindings[12], (ImageView) bindings[13], (TextViewCustomBold) bindings[14], (TextViewCustomBold) bindings[11],
                (TextViewCustomBold) bindings[19], (TextView) bindings[10]);
        // The binding tags on the root and the content layout are cleared once the views have been
        // mapped.
        super.rootLayout.setTag((Object) null);
        setContainedBinding(this.headerLayout);
        super.contentLayout.setTag((Object) null);
        setRootTag(root);
        // Invalidating at the end of construction schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // With no expressions of its own, a pass only needs to run the header's pending bindings.
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header rebind also counts, so callers see work even when only the include is
        // dirty.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, yet every id is reported as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the header binding registered through setContainedBinding.
        switch (localFieldId) {
            case 0:
                // Only a change of all fields of the included header marks this binding dirty
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
