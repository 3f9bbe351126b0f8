/*
 * Fills the home screen binding from a view tree and keeps its two included headers in step with
 * it. The static tables tell mapBindings which slot each view or included layout lands in, and the
 * private constructor casts those slots into the parent's fields. mDirtyFlags is the state every
 * method shares: the two header callbacks set bits 0x1 and 0x2, invalidateAll sets 0x4,
 * hasPendingBindings reads it, and executeBindings clears it before handing work to each header.
 * Every access to the flags after construction holds the lock on this object.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 matches the slot count passed to mapBindings; the casts and tag resets below use
        // every slot from 0 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The included common_header_home sits under the view in slot 0, and its binding is stored
        // in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"common_header_home"},
            new int[] {5},
            new int[] {R.layout.common_header_home});
        // The included layout_header_home sits under the view in slot 1, the inner
        // ConstraintLayout, and its binding goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_home"},
            new int[] {4},
            new int[] {R.layout.layout_header_home});
        // Maps each view id to its slot; slots 0, 1 and 2 are not listed here, and the constructor
        // clears the tags of exactly those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actHome_nativeAds, 3);
        sViewsWithIds.put(R.id.optimal_power, 6);
        sViewsWithIds.put(R.id.fm_home_antivirut_file_container, 7);
        sViewsWithIds.put(R.id.ic_junk_file, 8);
        sViewsWithIds.put(R.id.fmHome_junkFileTitle, 9);
        sViewsWithIds.put(R.id.fmHome_phoneBoosterContainer, 10);
        sViewsWithIds.put(R.id.fmHome_phoneBoosterIcon, 11);
        sViewsWithIds.put(R.id.fmHome_phoneBoosterTitle, 12);
        sViewsWithIds.put(R.id.fmHome_cpuCoolerContainer, 13);
        sViewsWithIds.put(R.id.fmHome_powerSaveIcon, 14);
        sViewsWithIds.put(R.id.fmHome_powerSaveTitle, 15);
        sViewsWithIds.put(R.id.fmHome_powerSaveContainer, 16);
        sViewsWithIds.put(R.id.fmHome_cpuCoolerIcon, 17);
        sViewsWithIds.put(R.id.fmHome_cpuCoolerTitle, 18);
    }

    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 19-slot array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching cases 0 and 1 in onFieldChange.
        // Arguments follow the parent constructor's parameter order, not the id table's order, so
        // slot 17 becomes the CPU cooler icon and slot 14 the power save icon.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (com.calvetec.saver.databinding.CommonHeaderHomeBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[18]
            , (com.calvetec.saver.databinding.LayoutHeaderHomeBinding) bindings[4]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Both included bindings are linked before invalidateAll runs, because invalidateAll calls
        // into each header.
        setContainedBinding(this.commonHeader);
        // This view, slot 2 below, and slot 1 on the next line are the views not matched by id;
        // each has its tag reset to null.
        this.homeLayout.setTag(null);
        setContainedBinding(this.layoutHeader);
        this.fmHomeOptimalPower.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Ties the root view to this binding so a later lookup of the binding from that view can
        // find it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces that with 0x4
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits 0x1 and 0x2 from earlier header changes are
                // dropped; the single 0x4 bit still makes hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated outside the lock, after this binding's own flag is set.
        layoutHeader.invalidateAll();
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; for example, 0x2 after only layoutHeader changed returns true
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own set, a pending change in either header still reports true,
        // layoutHeader checked first.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (commonHeader.hasPendingBindings()) {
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
        // The superclass stores the owner, then both headers get the same one, so all three
        // bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot: 0 is commonHeader and 1 is layoutHeader; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeader((com.calvetec.saver.databinding.CommonHeaderHomeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((com.calvetec.saver.databinding.LayoutHeaderHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeader(com.calvetec.saver.databinding.CommonHeaderHomeBinding CommonHeader, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks commonHeader; a change with a nonzero fieldId sets no bit and
                    // returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.calvetec.saver.databinding.LayoutHeaderHomeBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks layoutHeader; for example, a change to commonHeader followed
                    // by one here leaves the flags at 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit before the headers run, so a change arriving during their execution
            // sets fresh bits that hasPendingBindings will see.
            mDirtyFlags = 0;
        }
        // This method sets no view properties itself; executing the two headers, layoutHeader
        // first, is all it does.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(commonHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
