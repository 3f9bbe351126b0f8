/*
 * Builds the concrete binding from an array of five views that mapBindings fills in one walk of
 * the tree, then keeps an included toolbar binding in step with its own rebind cycle. The static
 * tables tell mapBindings where each view goes: slot 0 is the root LinearLayout, slot 1 the
 * toolbar's binding, and slots 2 to 4 the views listed by id. mDirtyFlags, guarded by the instance
 * lock, is the shared state. invalidateAll and toolbar change events set bits in it,
 * hasPendingBindings reads it, and executeBindings clears it and then runs the toolbar's pass.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class FragmentAppDangerousSecurityBindingImpl extends FragmentAppDangerousSecurityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 5 is the length of the bindings array. setIncludes(0, ...) states that the include
        // sits inside the view at slot 0 and that its binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Maps view ids to slots 2, 3 and 4, which the private constructor casts into titleText,
        // totalIssuesText and appRecyclerView, in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_total_issuesVirut, 3);
        sViewsWithIds.put(R.id.rcv_app, 4);
    }

    public FragmentAppDangerousSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Chaining to the private constructor lets the array from mapBindings be computed first
        // and then split into super's arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAppDangerousSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field: the toolbar binding, which
        // onFieldChange receives as local field id 0.
        super(bindingComponent, root, 1
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the toolbar as a contained binding links its rebinds to this parent binding,
        // so the two are updated together.
        setContainedBinding(this.toolbarBinding);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets bit 0x2, the invalidate-all bit in the flag mapping, and clears the
                // toolbar bit 0x1; the toolbar itself is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending for this binding as well, so anything that waits for
        // bindings to settle also waits for the include.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every variable id is reported
        // as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included toolbar the same lifecycle as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(LayoutToolbarBinding ToolbarBinding, int fieldId) {
        // field id 0 means the whole included binding changed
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
            // The flags are cleared before the toolbar's pass runs. A change that arrives during
            // that pass sets a new bit instead of being wiped out by a late reset.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
