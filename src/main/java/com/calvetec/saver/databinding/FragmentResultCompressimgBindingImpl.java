/*
 * Maps the inflated fragment_result_compressimg tree into a 9-slot array and hands the slots to
 * the constructor of FragmentResultCompressimgBinding. It then tracks pending work for its one
 * nested toolbar binding. The root, slot 0, includes layout_toolbar at slot 2, and the views with
 * ids take slots 1 and 3 to 8. dirtyFlags, guarded by synchronizing on this, uses 0x1 for a
 * toolbar change and 0x2 for a full invalidation; executing bindings clears them and runs the
 * toolbar's pending work.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentResultCompressimgBindingImpl extends FragmentResultCompressimgBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;

    static {
        // Nine slots in all: the root at 0, the toolbar include at 2, and the views listed below
        // at 1 and 3 to 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0,
                        new String[]{"layout_toolbar"},
                        new int[]{2}, new int[]{com.huawei.jncell.jndcgj.R.layout.layout_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenCompress_nativeAds, 1);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreen_desDone, 3);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreen_tvTitle, 4);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreen_tvDes, 5);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreen_showContent, 6);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreen_tabToShare, 7);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.compress_rcyImage, 8);
    }

    /**
     * All bits stay set until the constructor's invalidateAll stores 0x2.
     */
    public long dirtyFlags = -1;


    public FragmentResultCompressimgBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private FragmentResultCompressimgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar binding, which onFieldChange sees as id 0. The
        // compress list sits in slot 8 but is the first view argument, so the order here follows
        // the parent constructor, not the slot numbers.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (View) bindings[1]
                , (LinearLayout) bindings[3]
                , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[2]
                , (LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the toolbar as a child so its rebind requests are forwarded to this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits one bit above the toolbar's own 0x1 flag, so the two never overlap.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the toolbar's are set.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // Stores nothing for any variable id and reports it as handled.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is known; anything else returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
            }
        }
        return false;
    }
    // field id 0 stands for any change of the included binding
    private boolean onChangeToolbar(com.calvetec.saver.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same lifecycle owner so its observers follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing before running the toolbar keeps any flag raised during that run for the
            // next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

}
