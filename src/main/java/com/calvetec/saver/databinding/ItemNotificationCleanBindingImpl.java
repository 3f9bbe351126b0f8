/*
 * Concrete binding for item_notification_clean. It finds the root and six id-bearing views in one
 * pass and hands them to the abstract parent. Nothing is bound to those views, so the rebind cycle
 * reduces to one dirty bit: invalidateAll sets it and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reads it, each under a lock on the binding.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class ItemNotificationCleanBindingImpl extends ItemNotificationCleanBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so the six ids take slots 1 through 6 of a
        // seven-element array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemNotifyClean_im_iconApp, 1);
        sViewsWithIds.put(R.id.itemNotifyClean_tv_title, 2);
        sViewsWithIds.put(R.id.itemNotifyClean_tv_content, 3);
        sViewsWithIds.put(R.id.itemNotifyClean_tv_time, 4);
        sViewsWithIds.put(R.id.itemNotifyCleanCheckBox, 5);
        sViewsWithIds.put(R.id.itemNotifyCleanCheckBoxMash, 6);
    }

    public ItemNotificationCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and places each view whose id appears in
        // sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemNotificationCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the view
        // with id itemNotifyCleanCheckBox sits in slot 5 and goes in first as checkBox, while slot
        // 2, the title, is passed last.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[5]
            , (View) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point; invalidateAll
        // narrows it to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
