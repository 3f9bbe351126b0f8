/*
 * Binds the private album file screen, which nests a toolbar layout that has its own binding. The
 * static tables record where the include sits and which ids fill slots 2 to 6. The constructors
 * build a 7-slot array, register the toolbar binding as contained, and schedule a first rebind.
 * Dirty bit 0x1 records a change reported by the toolbar and 0x2 a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also pass on to
 * the toolbar binding.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.jncell.jndcgj.R;

public class FragmentDetailFileImagesAlbumBindingImpl extends FragmentDetailFileImagesAlbumBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIndexMap;


    static {
        // Sized 7 to match the bindings array. The include entry says the view at slot 0 holds one
        // included layout, layout_toolbar_private_album, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar_private_album"},
            new int[] {1}, new int[] { R.layout.layout_toolbar_private_album});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.actDetailFileAlbum_rcyFrame, 2);
        viewIndexMap.put(R.id.actDetailFileAlbum_rcv, 3);
        viewIndexMap.put(R.id.actDetailFileAlbum_Lock, 4);
        viewIndexMap.put(R.id.actDetailFileAlbum_notFileDataEmpty, 5);
        viewIndexMap.put(R.id.actCompressImg_googleProgress, 6);
    }
    /**
     * Field initializers run after the superclass constructor, so this -1 is in place before the
     * constructor body calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public FragmentDetailFileImagesAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, viewIndexMap));
    }
    private FragmentDetailFileImagesAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed local field, id 0, for the toolbar binding; onFieldChange
        // dispatches on that id.
        super(bindingComponent, root, 1
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (com.calvetec.saver.databinding.LayoutToolbarPrivateAlbumBinding) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        // Makes this the toolbar binding's container, so the toolbar's changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.layoutToolbarPrivateAlbum);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 is left for change reports from the toolbar.
                dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so both bindings rebind together.
        layoutToolbarPrivateAlbum.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so callers only need to check the
        // outer binding.
        if (layoutToolbarPrivateAlbum.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding follows the same lifecycle.
        layoutToolbarPrivateAlbum.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered in the constructor; any other id
                // returns false.
                return onChangeLayoutToolbarPrivateAlbum((com.calvetec.saver.databinding.LayoutToolbarPrivateAlbumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbarPrivateAlbum(com.calvetec.saver.databinding.LayoutToolbarPrivateAlbumBinding binding, int fieldId) {
        // 0 is BR._all: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: dirtyFlags 0 becomes 0x1, so hasPendingBindings returns true until
                    // executeBindings clears it.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's bits are
        // cleared.
        executeBindingsOn(layoutToolbarPrivateAlbum);
    }
}
