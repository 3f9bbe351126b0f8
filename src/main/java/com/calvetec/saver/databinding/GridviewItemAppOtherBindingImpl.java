/*
 * Creates the grid item binding by mapping the image id to slot 1 and using the root in slot 0 as
 * the card. There are no variables or observed fields, so the only state is a dirty flag. The
 * constructor sets it to 1, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class GridviewItemAppOtherBindingImpl extends GridviewItemAppOtherBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gird_appOtherImage, 1);
    }

    public long mDirtyFlags = -1;

    public GridviewItemAppOtherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private GridviewItemAppOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[1]);
        // The card is the root, so this clears the root's tag before setRootTag stores the binding
        // on the same view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Executes pending data bindings
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work, since no expressions are bound.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Lists invalidations
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates pending data bindings
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
