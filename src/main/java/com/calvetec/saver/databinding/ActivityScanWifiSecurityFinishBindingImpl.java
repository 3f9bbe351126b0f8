/*
 * Generated implementation of the Wi-Fi security finish binding. The constructor collects the
 * layout's views into an eight-slot array through mapBindings, using sViewsWithIds for views found
 * by ID, and passes them to the base class. With no variables and no observed fields, the dirty
 * flag only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.jncell.jndcgj.R;

public class ActivityScanWifiSecurityFinishBindingImpl extends ActivityScanWifiSecurityFinishBinding  {

    /**
     * Maps seven view IDs to slots 1 through 7 of the bindings array; slot 0 is not assigned here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actSecurity_contentHeader, 1);
        sViewsWithIds.put(R.id.actSecurityWifi_iconSecurityScan, 2);
        sViewsWithIds.put(R.id.actSecurityWifi_NameWifi, 3);
        sViewsWithIds.put(R.id.junkFile_viewLoading, 4);
        sViewsWithIds.put(R.id.actScanWifi_nameWifiSecuri, 5);
        sViewsWithIds.put(R.id.actScanWifi_securityPing, 6);
        sViewsWithIds.put(R.id.actScanWifiSecurityNearByNetwork, 7);
    }

    public ActivityScanWifiSecurityFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the array mapBindings fills, covering slot 0 and the seven mapped
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityScanWifiSecurityFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            );
        // Clears this view's tag, then setRootTag stores this binding on the root so
        // DataBindingUtil.getBinding can find it from that view.
        actSecurityContentHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: mDirtyFlags starts as all ones from its initializer; the constructor's
                // call sets it to 1, and hasPendingBindings stays true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // The base was given a local field count of 0, so no observed field exists and no change
        // ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a pass only clears the flag, under the same lock that
            // invalidateAll and hasPendingBindings take.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
