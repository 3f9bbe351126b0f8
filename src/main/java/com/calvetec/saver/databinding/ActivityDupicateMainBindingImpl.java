/*
 * Concrete data binding for the main duplicate-category layout. Static tables let mapBindings fill
 * a 21-slot array from the root. The private constructor passes those slots to the parent in its
 * parameter order and clears the binding tags, and invalidateAll queues the first pass. The
 * included toolbar is the single observed field: its changes set bit 0x1, and dirty state,
 * lifecycle and execution are each forwarded to it.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class ActivityDupicateMainBindingImpl extends ActivityDupicateMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots in total; the root in slot 0 includes layout_toolbar, and its binding is stored
        // in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Slots 2 and 4 through 20 come from view ids. Slot 0 is the root and slot 1 is
        // mainLayout; both are located by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainDup_banner, 2);
        sViewsWithIds.put(R.id.mainDup_layout_padding, 4);
        sViewsWithIds.put(R.id.actDupicate_txtTotalSize, 5);
        sViewsWithIds.put(R.id.mainDup_image, 6);
        sViewsWithIds.put(R.id.mainDup_infornameImage, 7);
        sViewsWithIds.put(R.id.mainDup_imageDupContainer, 8);
        sViewsWithIds.put(R.id.mainDup_infornameVideo, 9);
        sViewsWithIds.put(R.id.itemSgOp_ln_inforname_boosters, 10);
        sViewsWithIds.put(R.id.mainDup_videoDupContainer, 11);
        sViewsWithIds.put(R.id.mainDup_audioDupAudio, 12);
        sViewsWithIds.put(R.id.mainDup_audioDupInforName, 13);
        sViewsWithIds.put(R.id.mainDup_audioDupContainer, 14);
        sViewsWithIds.put(R.id.mainDup_audioDupOtherFile, 15);
        sViewsWithIds.put(R.id.mainDup_OtherFileDupInforName, 16);
        sViewsWithIds.put(R.id.mainDup_otherDupContainer, 17);
        sViewsWithIds.put(R.id.mainDup_audioDupDoc, 18);
        sViewsWithIds.put(R.id.mainDup_DocsDupInforName, 19);
        sViewsWithIds.put(R.id.mainDup_docDupContainer, 20);
    }

    public ActivityDupicateMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDupicateMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is matched to its slot by position. For example, mainDup_audioDupContainer
        // in slot 14 becomes audioDupContainer, while mainDup_videoDupContainer in slot 11 becomes
        // mainDupVideoDupContainer.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // The tags on the root and mainLayout served only to let mapBindings find them, so they
        // are reset to null.
        mainLayout.setTag(null);
        // Links the toolbar binding as a child, so its rebind requests go through this binding.
        setContainedBinding(toolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; the toolbar is invalidated separately right after.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers follow this screen's lifecycle.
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
    private boolean onChangeToolbar(com.calvetec.saver.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 is the toolbar bit from the mapping below; the OR keeps flag 1 if
                    // it is already set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before forwarding means a toolbar change during the pass
            // sets its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * The initial all-ones value never survives construction, since invalidateAll at the end of
     * the constructor sets it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
