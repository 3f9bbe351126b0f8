/*
 * Supplies the concrete binding for the private-album security-question screen. Static tables give
 * each view and the included toolbar a slot, and mapBindings fills a 10-slot array from the root.
 * The private constructor casts each slot for the parent, registers the toolbar as a child
 * binding, and marks everything dirty. Invalidation, pending checks, execution and the lifecycle
 * owner are each passed on to the toolbar, and a toolbar change sets its own dirty bit here.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class ActivityLockSecurityPrivateAlbumBindingImpl extends ActivityLockSecurityPrivateAlbumBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the bindings array. setIncludes on slot 0 says the include sits
        // directly under the root, and its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Slot 2 is left out of the view map because the include uses it, so the view indices are
        // 1 and 3 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingLock_nativeAds, 1);
        sViewsWithIds.put(R.id.act_lockTvSecurity, 3);
        sViewsWithIds.put(R.id.ll_question, 4);
        sViewsWithIds.put(R.id.tv_question, 5);
        sViewsWithIds.put(R.id.actSecurityPrivateAlbum_lockAnswer, 6);
        sViewsWithIds.put(R.id.actSecurityPrivateAlbum_edtAnswer, 7);
        sViewsWithIds.put(R.id.actSecurityPrivateAlbum_viewEmpty, 8);
        sViewsWithIds.put(R.id.actSecurityPrivateAlbum_lockBtnContinue, 9);
    }
    /**
     * Starts with all bits set, so the binding is pending until the first executeBindings. Bit 0x2
     * means a full invalidation and bit 0x1 a toolbar change.
     */
    public long mDirtyFlags = -1L;

    public ActivityLockSecurityPrivateAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are the root at 0 plus indices 1 to 9, and sIncludes tells mapBindings to
        // create the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLockSecurityPrivateAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the toolbar binding, observed as field 0; this matches the case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the toolbar's container, so a rebind request from the toolbar goes
        // through this binding.
        setContainedBinding(this.actSecurityPrivateAlbumLockAnswer);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setContainedBinding, because invalidateAll also invalidates the toolbar and
        // needs the container link in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier 0x1 bit, since a full invalidation covers a
                // toolbar change.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its views are refreshed in the same rebind.
        actSecurityPrivateAlbumLockAnswer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending counts even when this binding's own flags are clear, if the toolbar still has
        // work.
        if (actSecurityPrivateAlbumLockAnswer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The flags are cleared first, then the toolbar's bindings run, so the toolbar executes on
        // every pass.
        executeBindingsOn(actSecurityPrivateAlbumLockAnswer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included toolbar tied to the same lifecycle as this
        // binding.
        actSecurityPrivateAlbumLockAnswer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar binding; any other ID is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(((com.calvetec.saver.databinding.LayoutToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.calvetec.saver.databinding.LayoutToolbarBinding toolbar, int fieldId) {
        // field id 0 means every field of the included toolbar changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing keeps any 0x2 bit already set. After invalidateAll the flags are 0x2,
                    // and a toolbar change makes them 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework that this change needs a rebind.
            return true;
        }
        return false;
    }
}
