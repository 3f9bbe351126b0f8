/*
 * Concrete data binding for the security detail layout: it maps twenty views into the parent's
 * fields and keeps the included toolbar binding in step with this one. The public constructor
 * fills a twenty-slot array. The private constructor casts the slots in parameter order, links the
 * header and schedules a first pass. mDirtyFlags, guarded by synchronizing on this object, records
 * either a full rebind or a header change; executeBindings clears it and runs the header's pass.
 * No variables are bound, so each pass only forwards work to the header.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class ActivityDangerousPermissionDetailSecurityBindingImpl extends ActivityDangerousPermissionDetailSecurityBinding {

    /**
     * The view in slot 1 holds one include of layout_toolbar, whose binding goes to slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps ids to slots 3 to 19; slots 0 and 1 are reached through their tags, which the
     * constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1,
                new String[]{"layout_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the nested scroll view lands in slot 3, which is passed to the parent as
        // the nsv argument.
        sViewsWithIds.put(R.id.dangerousPerDetail_nsv, 3);
        sViewsWithIds.put(R.id.dangerousPerDetail_rl_top, 4);
        sViewsWithIds.put(R.id.dangerousPerDetail_cardIcon, 5);
        sViewsWithIds.put(R.id.dangerousPerDetail_iv_pic, 6);
        sViewsWithIds.put(R.id.dangerousPerDetail_tv_apk_name, 7);
        sViewsWithIds.put(R.id.dangerousPerDetail_tv_apk_size, 8);
        sViewsWithIds.put(R.id.dangerousPerDetail_rl_second, 9);
        sViewsWithIds.put(R.id.dangerousPerDetail_tv_normalCount, 10);
        sViewsWithIds.put(R.id.dangerousPerDetail_img_normal, 11);
        sViewsWithIds.put(R.id.dangerousPerDetail_tv_normalTitle, 12);
        sViewsWithIds.put(R.id.dangerousPerDetail_rl_2, 13);
        sViewsWithIds.put(R.id.dangerousPerDetail_tv_count, 14);
        sViewsWithIds.put(R.id.dangerousPerDetail_img_danger, 15);
        sViewsWithIds.put(R.id.dangerousPerDetail_tv_top, 16);
        sViewsWithIds.put(R.id.dangerousPerDetail_recyclerview, 17);
        sViewsWithIds.put(R.id.dangerousPerDetail_rl_seeDetail, 18);
        sViewsWithIds.put(R.id.dangerousPerDetail_btnDetail, 19);
    }

    // bit 0: header binding changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityDangerousPermissionDetailSecurityBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The size of 20 covers slots 0 to 19; the highest slot holds the detail button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes,
                sViewsWithIds));
    }

    private ActivityDangerousPermissionDetailSecurityBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // A field count of 1 reserves local field 0 for the header. Arguments must follow the
        // parent's parameter order, which is why the slot numbers jump around (19, 5, 2 and so
        // on).
        super(
                bindingComponent,
                root,
                1,
                (android.widget.Button) bindings[19],
                (androidx.cardview.widget.CardView) bindings[5],
                (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[2],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[6],
                (androidx.core.widget.NestedScrollView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[17],
                (android.widget.RelativeLayout) bindings[13],
                (android.widget.RelativeLayout) bindings[9],
                (android.widget.RelativeLayout) bindings[18],
                (android.widget.RelativeLayout) bindings[4],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[16]
        );
        // Links the header so that its rebind requests go through this binding.
        setContainedBinding(this.headerBinding);
        ((com.calvetec.saver.utils.widget.SingleTouchLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 and drops any pending header-changed bit, since a full pass covers it.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so both layouts redo their bindings in one pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this object's lock; pending header work counts as pending here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header; any other id returns false and triggers nothing.
                return onChangeHeaderBinding((com.calvetec.saver.databinding.LayoutToolbarBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(LayoutToolbarBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0, and returning true asks for a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the header pass, so changes that arrive during it stay marked for
            // later.
            mDirtyFlags = 0;
        }
        // Updates the toolbar's views in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
