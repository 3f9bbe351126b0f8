/*
 * Concrete binding for the widget shortcut layout: a top text, a line view and eight image views.
 * It has no variables or observed fields. The constructor maps eleven slots, clears the root's tag
 * and invalidates itself. executeBindings only clears the dirty flags.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class ActivityWidgetShortcutBindingImpl extends ActivityWidgetShortcutBinding {

    /**
     * Holds slots 1 to 10 by id; slot 0 is the ConstraintLayout root and has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widgetAppShortcut_tvTop, 1);
        sViewsWithIds.put(R.id.widgetAppShortcut_line, 2);
        sViewsWithIds.put(R.id.widgetAppShortcut_imgWifi, 3);
        sViewsWithIds.put(R.id.widgetAppShortcut_imgBluetooth, 4);
        sViewsWithIds.put(R.id.widgetAppShortcut_imgBrightness, 5);
        sViewsWithIds.put(R.id.widgetAppShortcut_imgSound, 6);
        sViewsWithIds.put(R.id.widgetAppShortcut_imgVibrate, 7);
        sViewsWithIds.put(R.id.widgetAppShortcut_imgSyn, 8);
        sViewsWithIds.put(R.id.widgetAppShortcut_imgLocation, 9);
        sViewsWithIds.put(R.id.widgetAppShortcut_imgAirMode, 10);
    }

    public ActivityWidgetShortcutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityWidgetShortcutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the parent's order, not slot order. Slot 10 comes first and slot 3 last
        // among the images, followed by the line at 2 and the text at 1. A swapped index among the
        // eight ImageView slots would bind the wrong image with no cast error.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The sole dirty bit, cleared by executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Runs under the same lock as invalidateAll, so the reset and a concurrent invalidate
            // never interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
