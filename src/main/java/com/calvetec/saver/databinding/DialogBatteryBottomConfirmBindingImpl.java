/*
 * Concrete binding for dialog_battery_bottom_confirm that declares no variables and observes
 * nothing. The constructor calls mapBindings to collect the inflated tree into a six-slot array:
 * the root plus five child IDs. It hands the children to the base class by slot, then marks the
 * binding dirty. executeBindings only clears the dirty flag, so a rebind changes no view.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class DialogBatteryBottomConfirmBindingImpl extends DialogBatteryBottomConfirmBinding {

    /**
     * Maps each child view ID to its slot in the bindings array. Slot 0 holds the root, so the
     * numbering starts at 1 and mapBindings is asked for 6 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * The initial value of -1 has every bit set, so a new instance reports pending bindings. The
     * constructor's invalidateAll then narrows the flag to bit 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.dialogBCF_container, 1);
        viewIds.put(R.id.dialogBCF_tvTitle, 2);
        viewIds.put(R.id.dialogBCF_tvDes, 3);
        viewIds.put(R.id.dialogBCF_tvCancel, 4);
        viewIds.put(R.id.dialogBCF_tvContinue, 5);
    }

    @Override
    public void executeBindings() {
        // All dirtyFlags accesses lock this object. hasPendingBindings therefore sees whatever
        // executeBindings or invalidateAll stored last.
        synchronized (this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flag to 0.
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
        // requestRebind is called outside the lock. It schedules executeBindings, which clears the
        // flag again.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered. This method is never given a
        // change that would justify a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and value, and the value is not read.
        boolean variableSet = true;
        return variableSet;
    }

    public DialogBatteryBottomConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots from viewIds, for example slot 4 with the cancel text view and
        // slot 5 with continue. Slot 0 gets the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private DialogBatteryBottomConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order [1, 4, 5, 3, 2] matches the base constructor's parameter order:
        // container, cancel, continue, description, title.
        super(bindingComponent, root, 0
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so DataBindingUtil can later find the binding from the
        // view.
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

}
