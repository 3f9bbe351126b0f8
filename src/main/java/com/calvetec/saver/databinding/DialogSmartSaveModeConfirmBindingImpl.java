/*
 * Concrete binding for dialog_smart_save_mode_confirm. The constructor maps the root and five id'd
 * children into an array, hands them to the superclass by position, and requests a first rebind.
 * One dirty-flag word, under the object's lock, tracks whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class DialogSmartSaveModeConfirmBindingImpl extends DialogSmartSaveModeConfirmBinding {

    /**
     * Gives the five children slots 1 to 5; slot 0 is the root, so the array size below is 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogSSMConfirmContainer, 1);
        sViewsWithIds.put(R.id.dialogSSMConfirmTitle, 2);
        sViewsWithIds.put(R.id.dialogSSMConfirmDes, 3);
        sViewsWithIds.put(R.id.dialogSSMConfirmTvCancel, 4);
        sViewsWithIds.put(R.id.dialogSSMConfirmTvContinue, 5);
    }

    public DialogSmartSaveModeConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogSmartSaveModeConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional mapping: slot 3 (description) is passed before slot 2 (title), and slots 4
        // and 5 become cancelButton and continueButton. Changing sViewsWithIds without this list
        // would hand the wrong views to those fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view; the root's tag was
        // cleared just above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is owed; 0x1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock; it asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, since the field starts at
            // all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
