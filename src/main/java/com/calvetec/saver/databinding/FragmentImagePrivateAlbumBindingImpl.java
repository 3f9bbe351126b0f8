/*
 * Fills the private album binding from a view tree with no includes, and its executeBindings sets
 * no view values, so its state is just the mDirtyFlags word. The static id table places five views
 * in slots 1 to 5, and the private constructor casts them into the parent's fields. invalidateAll
 * sets bit 0x1 and requests a rebind. executeBindings only clears that bit, and hasPendingBindings
 * reports true until it does.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class FragmentImagePrivateAlbumBindingImpl extends FragmentImagePrivateAlbumBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only these five ids are mapped; slot 0, the RelativeLayout whose tag the constructor
        // clears, is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actImageAlbumPrivate_rcv, 1);
        sViewsWithIds.put(R.id.actTabImage_Camera, 2);
        sViewsWithIds.put(R.id.actTabImage_SellectGallery, 3);
        sViewsWithIds.put(R.id.actTabImage_notFileEmpty, 4);
        sViewsWithIds.put(R.id.actTabImage_googleProgress, 5);
    }

    public FragmentImagePrivateAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots and a null include table, since this layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentImagePrivateAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases; slot 5 supplies the
        // LottieAnimationView and slot 4 the LinearLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value left by the field initializer with 0x1 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no children to consult, so the binding's own flags decide alone.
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
        // Nothing is observed, so no change is ever accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
