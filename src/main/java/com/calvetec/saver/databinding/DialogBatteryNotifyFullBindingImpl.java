/*
 * Concrete binding for dialog_battery_notify_full with no variables or observed fields. The
 * constructor runs mapBindings to collect six views (root plus five IDs) into an array, passes
 * them to the base class by slot, tags the root and marks the binding dirty. executeBindings does
 * nothing but clear the dirty flag, so no view is ever updated from here.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class DialogBatteryNotifyFullBindingImpl extends DialogBatteryNotifyFullBinding {

    /**
     * Assigns slots 1 to 5 to the child IDs: container, switch, percent text, seek bar and data
     * text. The root fills slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * All bits start set, so the binding counts as pending. The constructor's invalidateAll later
     * sets only bit 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.dialogBNF_container, 1);
        viewIds.put(R.id.dialogBNF_titleSw, 2);
        viewIds.put(R.id.dialogBNF_tvPercent, 3);
        viewIds.put(R.id.dialogBNF_seekBar, 4);
        viewIds.put(R.id.dialogBNF_tvData, 5);
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole of execution. There are no expressions to
        // evaluate.
        synchronized (this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, whether it is the initial -1 or the 0x1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released. It schedules a rebind that will reset dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, because the local field count is 0. This always returns
        // false, and no rebind is requested.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts any variable ID without storing the value.
        return variableSet;
    }

    public DialogBatteryNotifyFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root in slot 0 plus the five mapped IDs in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private DialogBatteryNotifyFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow viewIds and are reordered to match the base constructor: 1 is the
        // container, 4 the seek bar, 2 the switch, 5 the data text and 3 the percent text.
        super(bindingComponent, root, 0
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
              , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
              , (androidx.appcompat.widget.SwitchCompat) bindings[2]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can retrieve it from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and requests its first execution.
        invalidateAll();
    }

}
