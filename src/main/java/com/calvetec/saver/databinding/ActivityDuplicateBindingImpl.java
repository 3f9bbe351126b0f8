/*
 * Concrete data binding for the duplicate file list layout. mapBindings fills an eight-slot array
 * from the root using the include table and the id map. The private constructor passes the slots
 * to the parent and clears the tags of the two layouts found without ids, and invalidateAll queues
 * the first pass. Only the toolbar is observed, and dirty checks, lifecycle and execution all
 * forward to it.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class ActivityDuplicateBindingImpl extends ActivityDuplicateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots; slot 3 holds the layout_toolbar binding included from the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Slot 1 has no id entry; it and the root are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.acDup_nativeBanner, 2);
        sViewsWithIds.put(R.id.duplicateScreenTypeFile, 4);
        sViewsWithIds.put(R.id.my_recycler_view, 5);
        sViewsWithIds.put(R.id.btnClearFile, 6);
        sViewsWithIds.put(R.id.deepCleanView, 7);
    }

    public ActivityDuplicateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDuplicateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions decide the fields: slot 0, the root, becomes linearLayout2, and slot
        // 1 becomes linearLayout.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.calvetec.saver.controller.deepclean.utilts.DeepCleanView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setContainedBinding(toolbar);
        // Both LinearLayouts carried tags only for mapBindings; clearing them frees the views'
        // tags for other use.
        linearLayout.setTag(null);
        linearLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here; toolbar.invalidateAll and requestRebind follow, so both
                // bindings run on the next pass.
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
        // Any id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
                    // Records a toolbar change in bit 0x1; returning true asks the runtime for a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the toolbar executes, so changes during that run mark the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
