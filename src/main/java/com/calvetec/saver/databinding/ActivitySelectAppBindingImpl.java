/*
 * Connects activity_select_app's views to ActivitySelectAppBinding: mapBindings fills ten slots
 * from the include and id tables, and the private constructor passes each slot to the superclass.
 * The included toolbar is the only observed child, with localFieldId 0. mDirtyFlags is written
 * under the instance lock in invalidateAll, onChangeToolbarBinding and executeBindings. It holds
 * 0x1 for a toolbar change and 0x2 for full invalidation, and executeBindings clears it and runs
 * only the toolbar's bindings.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.jncell.jndcgj.R;

public class ActivitySelectAppBindingImpl extends ActivitySelectAppBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 0 includes layout_toolbar, bound into slot 2; 10 is the array size
        // mapBindings uses.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        // Maps ids to the remaining slots; e.g. ignoreApp_btn_add is slot 8, passed on as
        // addAppButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ignoreApp_ads_banner, 1);
        sViewsWithIds.put(R.id.ignoreApp_tv_content, 3);
        sViewsWithIds.put(R.id.ignoreApp_sellect_app_other, 4);
        sViewsWithIds.put(R.id.ignoreApp_loadApp, 5);
        sViewsWithIds.put(R.id.ignoreApp_google_progress, 6);
        sViewsWithIds.put(R.id.ignoreApp_rcv_app, 7);
        sViewsWithIds.put(R.id.ignoreApp_btn_add, 8);
        sViewsWithIds.put(R.id.ignoreApp_notAppEmpty, 9);
    }

    public ActivitySelectAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills a 10-slot array in one walk of the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count 1 is the toolbar; slot order must match the superclass parameters,
        // e.g. bindings[4] (ignoreApp_sellect_app_other) becomes otherAppsText and bindings[3]
        // (ignoreApp_tv_content) becomes contentText.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's layout tag, which mapBindings has already consumed.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root view; by now the all-ones field initializer has run,
        // since initializers run right after super returns, and invalidateAll below replaces it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any 0x1 bit with the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // Toolbar invalidated first so the queued pass also finds it dirty.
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
        // Consulted only once this binding's own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toolbar, id 0, is watched; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(LayoutToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                    // Sets 0x1 and returns true so the base class queues a rebind; other toolbar
                    // field ids fall through to false.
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
            // Reset before the toolbar runs, so a change during that run is kept in a new bit.
            mDirtyFlags = 0;
        }
        // The pass's only work: the toolbar's pending bindings.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
