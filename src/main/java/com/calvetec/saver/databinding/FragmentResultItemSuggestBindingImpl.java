/*
 * Maps one inflated suggestion row into a 5-slot array and passes the slots to
 * FragmentResultItemSuggestBinding. It has no includes and observes no fields, so dirtyFlags only
 * records whether a full invalidation is pending, and executing bindings just clears it. The
 * result binding drives each of its five rows through invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResultItemSuggestBindingImpl extends FragmentResultItemSuggestBinding {

    /**
     * Slots are icon 1, title 2, description 3 and action button 4; the root layout is slot 0.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResultItemSuggest_ic, 1);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResultItemSuggest_title, 2);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResultItemSuggest_des, 3);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResultItemSuggest_btnAction, 4);
    }

    /**
     * All bits stay set until the constructor's invalidateAll stores 0x1.
     */
    public long dirtyFlags = -1;


    public FragmentResultItemSuggestBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for included layouts because the row embeds no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private FragmentResultItemSuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so there is never a field for onFieldChange to report and it always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the mapping tag on the root layout before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are bound to expressions, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
