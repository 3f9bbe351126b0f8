/*
 * Concrete binding for the all-tab private album layout. Static tables describe seven binding
 * slots: slot 3 gets the included toolbar binding, slots 2, 4, 5 and 6 get views found by id, and
 * slots 0 and 1 hold the root LinearLayout and a RelativeLayout. The constructor fills the slots
 * with mapBindings, passes them to the base class, then marks everything dirty. mDirtyFlags,
 * guarded by this, records pending work until executeBindings clears it. Invalidation, pending
 * checks, execution and the lifecycle owner are all passed on to the toolbar binding.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class ActivityAlltabPrivateAlbumBindingImpl extends ActivityAlltabPrivateAlbumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // bit 0: the included toolbar changed; bit 1: everything needs rebinding
    public long mDirtyFlags;

    static {
        // 7 is the total slot count and must match the count given to mapBindings below.
        // setIncludes(0, ...) says the include sits inside slot 0's view and its binding lands in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar_private_album"}, new int[] {3},
                new int[] {R.layout.layout_toolbar_private_album});
        // Keys are view ids; values are the slot indexes the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actTabAlbum_SavingNativeBanner, 2);
        sViewsWithIds.put(R.id.actTabAlbum_tabLayout, 4);
        sViewsWithIds.put(R.id.actTabAlbum_viewPager, 5);
        sViewsWithIds.put(R.id.actTabAlbum_progress, 6);
    }

    public ActivityAlltabPrivateAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAlltabPrivateAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the toolbar is observed as local field 0. Each cast must
        // agree with the slot tables, for example bindings[3] is the toolbar binding.
        super(bindingComponent, root, 1,
                (com.calvetec.saver.databinding.LayoutToolbarPrivateAlbumBinding) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (android.view.View) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]);
        // -1 sets every bit for the brief time before invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1L;
        // Registers this binding as the toolbar binding's container, so the toolbar's rebinds are
        // coordinated through this binding.
        setContainedBinding(toolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // The setTag(null) calls above clear the layout tags that mapBindings used to find slots 0
        // and 1. setRootTag then stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is assignment, not OR, so a pending bit 0 is folded into the full-rebind bit.
            // For example, 1 becomes 2.
            mDirtyFlags = 2;
        }
        // The toolbar is invalidated too, so a full rebind also reruns its bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding or the toolbar has dirty bits. For example, flags 0
            // with a dirty toolbar still returns true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is the only observed local field, so any other id returns false.
        switch (localFieldId) {
        case 0: {
            return onChangeToolbar((com.calvetec.saver.databinding.LayoutToolbarPrivateAlbumBinding) object, fieldId);
        }
        }
        return false;
    }

    private boolean onChangeToolbar(
            com.calvetec.saver.databinding.LayoutToolbarPrivateAlbumBinding Toolbar,
            int fieldId) {
        // Only fieldId 0 sets bit 0 and reports the change as handled. For example, flags 2 become
        // 3, while any other fieldId leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar runs, so a change that arrives meanwhile sets
            // fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar observes with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
