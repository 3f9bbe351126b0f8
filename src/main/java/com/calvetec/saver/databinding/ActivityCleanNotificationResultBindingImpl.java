/*
 * Binds the clean-notification result screen's views to typed fields and keeps an included toolbar
 * binding in step with this one. The public constructor maps the view tree into a ten-slot array.
 * The private constructor casts those slots into the parent's fields and then schedules a first
 * pass. Dirty bits in mDirtyFlags are guarded by synchronizing on this object: invalidateAll and
 * onChangeToolbar set them, hasPendingBindings reads them, and executeBindings clears them before
 * running the toolbar's own pass. No variables are bound, so each pass only forwards work to the
 * toolbar.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class ActivityCleanNotificationResultBindingImpl extends ActivityCleanNotificationResultBinding {

    /**
     * Tells mapBindings that the view in slot 0 holds one include of layout_toolbar, and that its
     * binding goes into slot 4.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to array slots. Slots 0 and 1 are not listed here; they are reached through
     * the tags that the constructor later clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{4},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id actResult_adsBanner lands in slot 2, which the private
        // constructor passes as the first view argument.
        sViewsWithIds.put(R.id.actResult_adsBanner, 2);
        sViewsWithIds.put(R.id.actResult_nativeBanner, 3);
        sViewsWithIds.put(R.id.actResult_imgHeader, 5);
        sViewsWithIds.put(R.id.actResult_txtEnabled, 6);
        sViewsWithIds.put(R.id.cleanResult_clean, 7);
        sViewsWithIds.put(R.id.actResult_animClean, 8);
        sViewsWithIds.put(R.id.actResult_cleaning, 9);
    }

    // bit 0: toolbar binding changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityCleanNotificationResultBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Walks the view tree once and fills a ten-slot array. The size matches sIncludes and
        // covers the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private ActivityCleanNotificationResultBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 1 is the number of local observed fields: the single field 0, which onFieldChange
        // routes to the toolbar. The casts rely on each slot holding the view type named here.
        super(
                bindingComponent,
                root,
                1,
                (android.view.View) bindings[2],
                (com.airbnb.lottie.LottieAnimationView) bindings[8],
                (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.TextView) bindings[9],
                (android.widget.ImageView) bindings[5],
                (android.view.View) bindings[3],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7]
        );
        // Links the toolbar so that its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        // Clears the tags that were read during mapping; the root then gets this binding as its
        // tag, so later lookups return this instance.
        this.contentLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules the first pass; hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, because a full rebind already covers any
            // earlier toolbar-changed bit.
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar, so both layouts redo their bindings in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock, since the toolbar guards its own state. Pending work
        // in the toolbar counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar, the only field allowed by the count of 1 passed to
                // the parent. Any other id returns false, so no rebind follows.
                return onChangeToolbar((com.calvetec.saver.databinding.LayoutToolbarBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the toolbar as changed; returning true tells the caller a
            // rebind is needed.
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
        // Passes the owner down so the toolbar follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing anything, since this layout binds no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the pass, so any change that arrives during it stays
            // marked for the next one.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
