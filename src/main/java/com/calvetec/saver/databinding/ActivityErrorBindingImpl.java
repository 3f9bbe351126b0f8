/*
 * Concrete binding for the error layout. A static table gives 18 view ids slots 1 to 18 in a
 * 19-entry array, with slot 0 as the root; the private constructor casts each slot into the
 * parent's arguments. There are no included layouts, no variables and no observed fields. The only
 * dirty state is bit 0x1, set by invalidateAll and cleared by executeBindings without touching any
 * view.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.jncell.jndcgj.R;

public class ActivityErrorBindingImpl extends ActivityErrorBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left out because mapBindings places the root there itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crash_headerView, 1);
        // The fully qualified R here is the same class as the imported one.
        sViewsWithIds.put(com.huawei.jncell.jndcgj.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.errorSorryView, 3);
        sViewsWithIds.put(R.id.messageWhatHappenedView, 4);
        sViewsWithIds.put(R.id.errorMessageView, 5);
        sViewsWithIds.put(R.id.errorDeviceHeadlineView, 6);
        sViewsWithIds.put(R.id.errorInfoLayout, 7);
        sViewsWithIds.put(R.id.errorInfoLabelsView, 8);
        sViewsWithIds.put(R.id.errorInfosView, 9);
        sViewsWithIds.put(R.id.errorYourComment, 10);
        sViewsWithIds.put(R.id.errorCommentBox, 11);
        sViewsWithIds.put(R.id.crash_detailView, 12);
        sViewsWithIds.put(R.id.errorDetailView, 13);
        sViewsWithIds.put(R.id.horizontalScrollView, 14);
        sViewsWithIds.put(R.id.errorView, 15);
        sViewsWithIds.put(R.id.errorReportCopyButton, 16);
        sViewsWithIds.put(R.id.errorReportEmailButton, 17);
        sViewsWithIds.put(R.id.customCrash_btnBack, 18);
    }

    public ActivityErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slots 0 to 18; null means the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0, so onFieldChange is never given a field to track. Slots
        // map by id: bindings[18] is the back text because customCrash_btnBack maps to 18.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (com.calvetec.saver.base.widget.BaseHeaderView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        // The root's mapping tag is cleared, and then setRootTag links this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, which the mapping below lists as null, standing for a
                // full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending state depends only on the flags, since there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This reports true for any variableId and keeps nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view here is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
