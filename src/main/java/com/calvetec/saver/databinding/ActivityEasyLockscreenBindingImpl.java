/*
 * Concrete binding for the easy lockscreen layout, built from a 26-slot array that the library
 * fills by walking the view tree. Two static tables drive the mapping: one gives each view id its
 * slot, and the other says the toolbar layout is included inside slot 0 with its binding in slot
 * 1. The private constructor casts each slot and passes it to the parent. Change tracking lives in
 * mDirtyFlags: bit 0x1 is set when the toolbar reports a change and bit 0x2 by invalidateAll.
 * executeBindings clears them and forwards the pass to the toolbar, because this layout has no
 * variables of its own to write into views.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class ActivityEasyLockscreenBindingImpl extends ActivityEasyLockscreenBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 26 must cover the highest slot used (25) plus one, or mapBindings would have no
        // place for the last views.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include sits inside slot 0, the root layout, under the tag name
        // layout_toolbar_lock_album, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_lock_album"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_lock_album});
        // Slots 0 and 1 have no entry here, because the root and the include are placed by other
        // means.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acOpenLockAlbum_stepOpen, 2);
        sViewsWithIds.put(R.id.acOpenLockAlbum_titleSet, 3);
        sViewsWithIds.put(R.id.acOpenLockAlbum_lockPass, 4);
        sViewsWithIds.put(R.id.act_locKDot1, 5);
        sViewsWithIds.put(R.id.act_locKDot2, 6);
        sViewsWithIds.put(R.id.act_locKDot3, 7);
        sViewsWithIds.put(R.id.act_locKDot4, 8);
        sViewsWithIds.put(R.id.act_locKDot5, 9);
        sViewsWithIds.put(R.id.act_locKDot6, 10);
        sViewsWithIds.put(R.id.input_password_layout, 11);
        sViewsWithIds.put(R.id.dotText, 12);
        sViewsWithIds.put(R.id.number_pad_layout, 13);
        sViewsWithIds.put(R.id.lbtn1, 14);
        sViewsWithIds.put(R.id.lbtn2, 15);
        sViewsWithIds.put(R.id.lbtn3, 16);
        sViewsWithIds.put(R.id.lbtn4, 17);
        sViewsWithIds.put(R.id.lbtn5, 18);
        sViewsWithIds.put(R.id.lbtn6, 19);
        sViewsWithIds.put(R.id.lbtn7, 20);
        sViewsWithIds.put(R.id.lbtn8, 21);
        sViewsWithIds.put(R.id.lbtn9, 22);
        sViewsWithIds.put(R.id.lbtn0, 23);
        sViewsWithIds.put(R.id.lbtnDelete, 24);
        sViewsWithIds.put(R.id.forgot_pass_textview2, 25);
    }

    public ActivityEasyLockscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array where entry i holds the view or
        // binding mapped to slot i.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityEasyLockscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the toolbar binding is field 0, the id that
        // onFieldChange handles. Each slot is cast by its mapping: bindings[23] is lbtn0, because
        // lbtn0 maps to 23, while lbtn1 to lbtn9 take slots 14 to 22.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.calvetec.saver.databinding.LayoutToolbarLockAlbumBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            );
        // This registers the toolbar as a child binding, so its rebinds and lifecycle follow this
        // one.
        setContainedBinding(this.includeToolbar);
        // Clearing the root's tag removes the marker used during mapping; setRootTag then links
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is called last, once every field is assigned, so the first scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with 0x2, the flag the
                // mapping below lists as null, which stands for a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, otherwise its own pending state would stay clean after a
        // full invalidate.
        includeToolbar.invalidateAll();
        // This schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the child's state is asked outside it and counts
            // as pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This reports true for any variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so observable data inside it is watched under this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.calvetec.saver.databinding.LayoutToolbarLockAlbumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.calvetec.saver.databinding.LayoutToolbarLockAlbumBinding IncludeToolbar, int fieldId) {
        // fieldId 0 is the library's "everything changed" id. It sets bit 0x1 and returns true so
        // a rebind is requested; any other property change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during the pass sets its
            // bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        // The only binding work is running the toolbar's pending pass; no views of this layout are
        // written here.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
