/*
 * Concrete data binding for the private album item: it maps the layout's tagged views into an
 * array once, passes them to the base class, and tracks whether a rebind is pending in
 * mDirtyFlags. No variables or observed fields feed it, so executeBindings only clears the pending
 * flag.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class LayoutItemPrivateAlbumBindingImpl extends LayoutItemPrivateAlbumBinding {
    /**
     * Maps each child ID to its slot in the bindings array. Slot 0 is left for the root, which is
     * why three slots are requested in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int index, Object variable) {
        return true;
    }

    static {
        sViewsWithIds.put(R.id.privateAlbum_tvName, 1);
        sViewsWithIds.put(R.id.privateAlbum_imgImageApp, 2);
    }

    public LayoutItemPrivateAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by mapBindings
    private LayoutItemPrivateAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, slot 1 the name text view and slot 2 the image, so these casts
        // must follow the indices in sViewsWithIds; a local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        // Clears the layout tag that data binding placed on the root, then setRootTag links this
        // binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending until executeBindings
            // resets it to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
