/*
 * Builds the notification cleaning binding by walking the inflated tree into a 13-slot array and
 * passing those slots by position to the parent. There is no included layout and no observed
 * field, so mDirtyFlags needs only bit 0x1, which is set by invalidateAll. onFieldChange has
 * nothing to react to, and a binding pass only clears the flag under this object's lock.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class ActivityCleanNotificationBindingImpl extends ActivityCleanNotificationBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids cover slots 2 to 12; slot 0 is the root and slot 1, adContainer, is not
        // id-mapped here, which is why the constructor clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fmCleanNotify_nativeAds, 2);
        sViewsWithIds.put(R.id.fmCleanNotify_adsBanner, 3);
        sViewsWithIds.put(R.id.fmCleanNotify_headerView, 4);
        sViewsWithIds.put(R.id.fmCleanNotify_topLayout, 5);
        sViewsWithIds.put(R.id.fmCleanNotify_tvNotifyTotal, 6);
        sViewsWithIds.put(R.id.fmCleanNotify_BtnActionContainer, 7);
        sViewsWithIds.put(R.id.fmCleanNotify_BtnAction, 8);
        sViewsWithIds.put(R.id.fmCleanNotify_rcv_notification, 9);
        sViewsWithIds.put(R.id.cleanNotify_cleanNoti, 10);
        sViewsWithIds.put(R.id.fmCleanNotify_ll_empty, 11);
        sViewsWithIds.put(R.id.img_PhoneBooster, 12);
    }
    public long mDirtyFlags = -1L;

    public ActivityCleanNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null passed for includes tells mapBindings that this layout has no included
        // bindings; 13 is the slot count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityCleanNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.calvetec.saver.base.widget.CleanNotiScanView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.calvetec.saver.base.widget.BaseHeaderView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            );
        // adContainer reached slot 1 through its binding tag; clearing that tag after mapping
        // leaves it untagged at runtime.
        this.adContainer.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so a later bind on it returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no child binding, invalidateAll only needs to set its single bit and
                // request a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while bit 0x1 is set; there is no child to ask.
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
        // No observables are registered, so no change can be reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, because no view in this layout carries a binding
        // expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
