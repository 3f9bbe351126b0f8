/*
 * Concrete data binding for the deep-clean result screen: mapBindings fills a 16-slot array using
 * sIncludes and sViewsWithIds, and the private constructor passes those slots by index to the
 * abstract parent. The included toolbar is bound as a child and observed as local field 0, so its
 * changes set bit 0x1 of mDirtyFlags. invalidateAll sets 0x2 and forwards to the toolbar, and
 * executeBindings clears the flags and then runs the toolbar's pending bindings, which is the only
 * work a pass does.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.jncell.jndcgj.R;

public class ActivityResultDeepcleanBindingImpl extends ActivityResultDeepcleanBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The toolbar include lives inside slot 1, the ConstraintLayout that becomes bannerLayout,
        // and its binding is placed at slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // Slots 0, 1, 2 and 5 are not listed: 0 is the root, 1 and 2 are views found by their
        // layout tags, and 5 holds the toolbar include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.act_resultDeepCleanNativeBanner, 3);
        sViewsWithIds.put(R.id.resultScreenDeepclean, 4);
        sViewsWithIds.put(R.id.resultScreen_ln_describe_app, 6);
        sViewsWithIds.put(R.id.resultScreen_animateDone, 7);
        sViewsWithIds.put(R.id.resultScreen_llBgTextAfter, 8);
        sViewsWithIds.put(R.id.resultScreen_tvTitle, 9);
        sViewsWithIds.put(R.id.resultScreen_tvDes, 10);
        sViewsWithIds.put(R.id.resultScreen_animateload, 11);
        sViewsWithIds.put(R.id.resultScreen_imvOptimized, 12);
        sViewsWithIds.put(R.id.resultScreen_llBgText, 13);
        sViewsWithIds.put(R.id.resultScreen_tvStatus1, 14);
        sViewsWithIds.put(R.id.resultScreen_tvDes1, 15);
    }

    public ActivityResultDeepcleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, ActivityResultDeepcleanBindingImpl.sIncludes, ActivityResultDeepcleanBindingImpl.sViewsWithIds));
    }
    private ActivityResultDeepcleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count for the toolbar. bindings[1] reaches the parent as its root
        // parameter and becomes bannerLayout, and bindings[2] becomes headerLayout. bindings[4]
        // holds only the suggestion card's root view, so it is wrapped by
        // ItemSuggestOptimizeDeepBinding.bind, or becomes null if the slot is empty.
        super(bindingComponent, root, 1
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (bindings[4] != null) ? com.calvetec.saver.databinding.ItemSuggestOptimizeDeepBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The tagged views in bindings[1] and bindings[2] lose their layout tags as well, so after
        // setRootTag only the root carries a binding tag.
        this.bannerLayout.setTag(null);
        this.headerLayout.setTag(null);
        // Makes this binding the toolbar's container, so toolbar rebinds run through this
        // binding's pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar observes with the same lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.calvetec.saver.databinding.LayoutToolbarBinding ToolbarField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                // Reached only for fieldId 0, a change to the toolbar binding as a whole. The 0x1
                // bit stays separate from the 0x2 full-rebind bit that invalidateAll sets.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Called after the flags are cleared, so toolbar updates are applied in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
