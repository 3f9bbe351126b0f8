/*
 * Concrete data binding for the antivirus result screen: it maps the layout's views into a 17-slot
 * array, hands them to the abstract parent, and links the included toolbar binding so that both
 * are rebound together. sIncludes and sViewsWithIds drive mapBindings, and the private constructor
 * reads the slots back by index. The toolbar is observed as local field 0, so its changes set bit
 * 0x1 in mDirtyFlags. invalidateAll sets 0x2 and also invalidates the toolbar, and executeBindings
 * clears the flags and then runs the toolbar's pending bindings.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.jncell.jndcgj.R;

public class ActivityResultAntivirutsBindingImpl extends ActivityResultAntivirutsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include sits inside slot 0, the root, and its binding is stored at slot 4, so the
        // constructor passes bindings[4] as the LayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // Slots 0, 1 and 4 are not listed: 0 is the root, 1 is a view found by its layout tag, and
        // 4 holds the toolbar include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resultScreenAntivirutCleanNativeBanner, 2);
        sViewsWithIds.put(R.id.resultAntivirutClean, 3);
        sViewsWithIds.put(R.id.resultScreen_srcDetailInfor, 5);
        sViewsWithIds.put(R.id.resultScreenAntivirutsln_describe_app, 6);
        sViewsWithIds.put(R.id.resultScreenAntivirutslnTitle, 7);
        sViewsWithIds.put(R.id.resultScreenAntivirutsanimateDone, 8);
        sViewsWithIds.put(R.id.resultScreenAntivirutstvDes, 9);
        sViewsWithIds.put(R.id.resultScreenAntivirutstvDesDangerList, 10);
        sViewsWithIds.put(R.id.resultScreen_suggestFunction, 11);
        sViewsWithIds.put(R.id.resultScreen_suggestIcon, 12);
        sViewsWithIds.put(R.id.resultScreen_suggestTitle, 13);
        sViewsWithIds.put(R.id.resultScreen_suggestDes, 14);
        sViewsWithIds.put(R.id.resultScreenAntivirut_suggestButton, 15);
        sViewsWithIds.put(R.id.resultAntivirut_AnimDone, 16);
    }

    public ActivityResultAntivirutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, ActivityResultAntivirutsBindingImpl.sIncludes, ActivityResultAntivirutsBindingImpl.sViewsWithIds));
    }
    private ActivityResultAntivirutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count and covers the toolbar. bindings[3] holds only the root view
        // of the suggestion card, so it is wrapped with ItemSuggestOptimizePhoneBinding.bind, and
        // an empty slot gives a null cleanInclude.
        super(bindingComponent, root, 1
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (bindings[3] != null) ? com.calvetec.saver.databinding.ItemSuggestOptimizePhoneBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.root.setTag(null);
        // Registers this binding as the toolbar's container, so rebinds the toolbar requests run
        // through this binding's pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is kept for toolbar changes, which
                // onChangeToolbar sets.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, even when this
        // binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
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
        // The toolbar gets the same owner so that anything it observes follows this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.calvetec.saver.databinding.LayoutToolbarBinding ToolbarField, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the toolbar binding as a whole changed; only then is bit 0x1 set and
            // true returned, which makes the base class schedule a rebind.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a toolbar change is applied in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
