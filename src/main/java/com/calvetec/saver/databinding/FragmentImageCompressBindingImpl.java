/*
 * Maps a fragment_image_compress view tree onto the parent's fields and keeps the included toolbar
 * binding in step with this one. The static tables send the toolbar include to slot 1 and the
 * id-matched views to slots 2 to 10. The private constructor casts those slots into fields, and
 * invalidateAll schedules the first bind. mDirtyFlags holds the state: a toolbar change sets 0x1,
 * invalidateAll sets 0x2, and executeBindings clears both before running the toolbar's bindings.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class FragmentImageCompressBindingImpl extends FragmentImageCompressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, 0 to 10: the root, the toolbar include and nine views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar include sits under the view in slot 0, and its binding is kept in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compressImage_frameMain, 2);
        sViewsWithIds.put(R.id.compress_rcyImage, 3);
        sViewsWithIds.put(R.id.compressFrameCompress, 4);
        sViewsWithIds.put(R.id.actual_size, 5);
        sViewsWithIds.put(R.id.compressed_size, 6);
        sViewsWithIds.put(R.id.compress_txtLevelQuality, 7);
        sViewsWithIds.put(R.id.compress_checkKeepPhoto, 8);
        sViewsWithIds.put(R.id.compressImage, 9);
        sViewsWithIds.put(R.id.compressImageOptimizeImg, 10);
    }

    public FragmentImageCompressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and fills the 11-slot array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentImageCompressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, which onFieldChange handles as case 0; slot 5,
        // actual_size, becomes the first view argument.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[1]
            , (com.calvetec.saver.base.widget.CleanCompressImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Registered before invalidateAll, which calls into compressImageLayoutHead.
        setContainedBinding(this.compressImageLayoutHead);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones; this call replaces that with 0x2 and
        // asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, so a pending 0x1 from the toolbar is replaced; 0x2 alone keeps
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        compressImageLayoutHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock and the toolbar's outside it; either one pending is
        // enough.
        if (compressImageLayoutHead.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this binding.
        compressImageLayoutHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCompressImageLayoutHead((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompressImageLayoutHead(com.calvetec.saver.databinding.LayoutToolbarBinding CompressImageLayoutHead, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 only for a whole-binding change; with this bit and
                    // invalidateAll's bit both set, the flags read 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first means a toolbar change that arrives while it executes leaves a bit
            // set for the next pass.
            mDirtyFlags = 0;
        }
        // The toolbar is the only work; this binding sets no view values of its own.
        executeBindingsOn(compressImageLayoutHead);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
