/*
 * Maps the inflated fragment_result_security tree into an 18-slot array and hands the slots, in
 * the parent constructor's order, to FragmentResultSecurityBinding. The root includes
 * base_header_layout at slot 3, which is registered as a child and tracked through dirtyFlags. The
 * suggestion card at slot 2 is wrapped by ItemSuggestOptimizePhoneBinding.bind directly and is not
 * registered as a child. dirtyFlags, guarded by synchronizing on this, holds 0x1 for a header
 * change and 0x2 for a full invalidation; executing bindings clears it and runs the header's
 * pending work.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentResultSecurityBindingImpl extends FragmentResultSecurityBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;

    static {
        // Eighteen slots in all: the root at 0, a LinearLayout at 1 with no entry in viewIds, the
        // suggestion card at 2, the header include at 3, and the views with ids at 4 to 17.
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(0,
                        new String[]{"base_header_layout"},
                        new int[]{3}, new int[]{com.huawei.jncell.jndcgj.R.layout.base_header_layout});
        viewIds = new SparseIntArray();
        // Slot 2 holds a plain view, not an include, so the constructor wraps it with its own bind
        // call.
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenSecurityLnFrameSuggestOptimize, 2);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenSecurity_src_detail_infor, 4);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenSecurity_ln_describe_app, 5);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenSecurity_tvDes, 6);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenSecurity_suggestFunction, 7);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenSecurity_suggestIcon, 8);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenSecurity_suggestTitle, 9);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenSecurity_suggestDes, 10);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenSecurity_suggestButton, 11);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenSecurity_warniIgnore, 12);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenSecurity_ignoreTitle, 13);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenSecurity_viewAppIgnore, 14);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenSecurity_ln_ScanDataReal, 15);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenSecurity_animateLoadFirst, 16);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.resultScreenSecurity_txt_describeCleanRam, 17);
    }

    /**
     * All bits stay set until the constructor's invalidateAll stores 0x2.
     */
    public long dirtyFlags = -1;


    public FragmentResultSecurityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot used, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIds));
    }

    private FragmentResultSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the header binding; the optimize-phone binding gets no
        // local field, so its changes never reach onFieldChange here. The null check keeps an
        // empty slot 2 from being passed to bind.
        super(bindingComponent, root, 1
                , (com.airbnb.lottie.LottieAnimationView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.calvetec.saver.databinding.BaseHeaderLayoutBinding) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , bindings[2] != null ? com.calvetec.saver.databinding.ItemSuggestOptimizePhoneBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.Button) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.Button) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
        );
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The slot-1 layout just above and the root carried tags only for mapping; clearing them
        // frees the tags, and setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        // Links the header as a child so its rebind requests are forwarded here; the
        // optimize-phone binding gets no such link, so executeBindings does not run its pending
        // work.
        setContainedBinding(this.baseHeader);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits one bit above the header's 0x1, so the two never overlap.
            dirtyFlags = 0x2L;
        }
        baseHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Only the header is consulted; the optimize-phone binding's pending work does not count
        // here.
        if (baseHeader.hasPendingBindings()) {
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
        // Only local id 0, the header, is known; other ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeBaseHeader((com.calvetec.saver.databinding.BaseHeaderLayoutBinding) object, fieldId);
            }
        }
        return false;
    }
    // field id 0 stands for any change of the included binding
    private boolean onChangeBaseHeader(com.calvetec.saver.databinding.BaseHeaderLayoutBinding BaseHeader, int fieldId) {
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
        // Only the header is passed the owner here; the optimize-phone binding is not.
        baseHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the header runs, so a flag raised during that run survives for the
            // next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(baseHeader);
    }

}
