/*
 * Concrete binding for the junk-file layout. A static table maps view ids to slots in a 26-entry
 * array. The base class fills that array by walking the inflated tree, and the private constructor
 * casts each slot into the field the parent class expects. The included header is a nested binding
 * in slot 4, so invalidation, pending checks, the lifecycle owner and the binding pass are each
 * forwarded to it. Changes are tracked in mDirtyFlags under a lock on this object, and
 * executeBindings clears the flags before running the header's pass.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class ActivityJunkfileBindingImpl extends ActivityJunkfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the size of the slot array and must match the count passed to mapBindings; the
        // highest slot used is 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include sits inside the view in slot 2 and its binding lands in slot 4; the three
        // arrays are parallel, one entry per included layout.
        sIncludes.setIncludes(2, 
            new String[] {"base_header_layout_optimize"},
            new int[] {4},
            new int[] {R.layout.base_header_layout_optimize});
        // Slots 0 to 2 have no id entry because they are found by tag, which the constructor
        // clears afterwards; every other slot from 3 to 25 is listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.junkFile_banner, 3);
        sViewsWithIds.put(R.id.junkFile_containerMain, 5);
        sViewsWithIds.put(R.id.junkFile_contentHeader, 6);
        sViewsWithIds.put(R.id.junkFile_tvTotalCache, 7);
        sViewsWithIds.put(R.id.junkFile_tvType, 8);
        sViewsWithIds.put(R.id.junkFile_av_progress, 9);
        sViewsWithIds.put(R.id.junkFile_ItemFileCheck, 10);
        sViewsWithIds.put(R.id.junkFile_tv_pkg_name, 11);
        sViewsWithIds.put(R.id.junkFile_layoutData, 12);
        sViewsWithIds.put(R.id.junkFile_contentRam, 13);
        sViewsWithIds.put(R.id.junkFile_imgTotalRam, 14);
        sViewsWithIds.put(R.id.junkFile_titleRam, 15);
        sViewsWithIds.put(R.id.junkFile_recyclerView, 16);
        sViewsWithIds.put(R.id.junkFile_tvNoJunk, 17);
        sViewsWithIds.put(R.id.junkFile_viewLoading, 18);
        sViewsWithIds.put(R.id.junkFile_rotateloadingApks, 19);
        sViewsWithIds.put(R.id.junkFile_rotateloadingAdvertisements, 20);
        sViewsWithIds.put(R.id.junkFile_rotateloadingDownload, 21);
        sViewsWithIds.put(R.id.junkFile_rotateloadingLargeFiles, 22);
        sViewsWithIds.put(R.id.junkFile_rotateloadingCache, 23);
        sViewsWithIds.put(R.id.junkFile_btnCleanUp, 24);
        sViewsWithIds.put(R.id.junkFile_cleanJunkFileView, 25);
    }

    /**
     * mapBindings walks root once and returns the filled slot array, which the private constructor
     * then unpacks.
     */
    public ActivityJunkfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must mirror the parent constructor's parameter list, and 1 is the number of
     * observed local fields, namely the header. For example, slot 4 becomes headerBinding and slot
     * 0, the root, becomes rootLayout.
     */
    private ActivityJunkfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.view.View) bindings[3]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[24]
            , (com.calvetec.saver.base.widget.CleanJunkFileView) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.calvetec.saver.databinding.BaseHeaderLayoutOptimizeBinding) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.calvetec.saver.base.widget.AnimatedExpandableListView) bindings[16]
            , (com.calvetec.saver.base.widget.RotateLoading) bindings[20]
            , (com.calvetec.saver.base.widget.RotateLoading) bindings[19]
            , (com.calvetec.saver.base.widget.RotateLoading) bindings[23]
            , (com.calvetec.saver.base.widget.RotateLoading) bindings[21]
            , (com.calvetec.saver.base.widget.RotateLoading) bindings[22]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[11]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[7]
            , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Registering the header as contained routes its own rebind requests through this binding.
        setContainedBinding(this.headerBinding);
        // Clearing the tags used during mapping leaves them free for app code; slot 2 has no
        // field, so it is reached only through the array.
        this.innerLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
        this.rootLayout.setTag(null);
        // Links the root view back to this binding, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Runs last, once every field is set, because it touches headerBinding and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with bit 1
                // alone, the full-invalidation flag.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated after the lock is released, so its own locking never nests
        // inside this one.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings stay pending while the header has work of its own, even when every local flag
        // is clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id, known or not, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the header's own observations follow the same lifecycle as
        // this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.calvetec.saver.databinding.BaseHeaderLayoutOptimizeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.calvetec.saver.databinding.BaseHeaderLayoutOptimizeBinding HeaderBinding, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 and returns true, so the base class schedules a new pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work starts, so a change that arrives during the pass
            // sets a bit again and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // The layout's own views take no expressions here, so the pass consists of running the
        // header's pending bindings.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
