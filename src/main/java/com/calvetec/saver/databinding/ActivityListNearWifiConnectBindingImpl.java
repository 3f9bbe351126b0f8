/*
 * Concrete binding for the nearby-Wi-Fi screen. The static tables tell mapBindings which of 13
 * slots each view goes into, and the private constructor casts those slots in the parent's
 * parameter order. The toolbar include is a nested binding in slot 1. Invalidation, pending
 * checks, the lifecycle owner and the binding pass are all forwarded to it, with local state kept
 * in mDirtyFlags under a lock on this object.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class ActivityListNearWifiConnectBindingImpl extends ActivityListNearWifiConnectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count and must equal the size passed to mapBindings; the slots used run
        // from 0 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include belongs to the root in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Slots 2 to 12 are found by id; slot 0 is the root, whose tag is cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actListNearWifiFrameHeader, 2);
        sViewsWithIds.put(R.id.actMainListNearWifi_LnNameWifi, 3);
        sViewsWithIds.put(R.id.actMainListNearWifi_iconStatus, 4);
        sViewsWithIds.put(R.id.actMainListNearWifi_animLoadWifi, 5);
        sViewsWithIds.put(R.id.actMainListNearWifi_name, 6);
        sViewsWithIds.put(R.id.actMainListNearWifi_LnInforWifi, 7);
        sViewsWithIds.put(R.id.actMainListNearWifi_txtDowloadSpeed, 8);
        sViewsWithIds.put(R.id.actMainListNearWifi_txtUploadSpeed, 9);
        sViewsWithIds.put(R.id.actMainListNearWifi_titleList, 10);
        sViewsWithIds.put(R.id.wifiListRcy, 11);
        sViewsWithIds.put(R.id.actListNearWifi_SplashScan, 12);
    }

    public ActivityListNearWifiConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityListNearWifiConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, and 1 is the number of observed local
        // fields, the toolbar. For example, slot 8 becomes txtDownloadSpeed and slot 12 becomes
        // splashScan.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[1]
            , (com.calvetec.saver.base.widget.ScanListNearWifiView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Registering the toolbar as contained routes its own rebind requests through this
        // binding.
        setContainedBinding(this.toolbar);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Called only after every field and tag is set, since it touches toolbar and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 1, marking a full invalidation.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so the toolbar's own lock is never taken while this
        // one is held.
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
        // Bindings remain pending while the toolbar has work of its own, even when the local flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the toolbar's observations on the same lifecycle as this
        // screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.calvetec.saver.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0 and returns true, so the base class schedules a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the pass means a change during it sets a bit again and is picked up
            // by a later pass.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass simply runs the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
