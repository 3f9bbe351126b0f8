/*
 * Builds the private album binding by mapping four ids to slots 1 to 4, with the ConstraintLayout
 * root in slot 0, and passing them to the base constructor. The binding has no variables. Its only
 * state is a dirty flag that marks a pass as pending from construction until executeBindings.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public class FragmentTabAlbumPrivateBindingImpl extends FragmentTabAlbumPrivateBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Table order is not argument order. Slot 4 is passed first as the animation view, and
        // slot 1 is passed last as the recycler.
        sViewsWithIds.put(R.id.rcv_detailsPrvateAlbum, 1);
        sViewsWithIds.put(R.id.actDetailFileAlbum_LockFileOther, 2);
        sViewsWithIds.put(R.id.actDetailFileAlbum_notFileEmpty, 3);
        sViewsWithIds.put(R.id.actDetailFileAlbumGoogleProgress, 4);
    }

    public long mDirtyFlags = -1;

    public FragmentTabAlbumPrivateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentTabAlbumPrivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a pass is pending right after construction.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

}
