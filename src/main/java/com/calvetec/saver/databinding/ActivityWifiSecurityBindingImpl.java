/*
 * Implements data binding for the Wi-Fi security screen, which binds no variables of its own.
 * Static tables give every view a slot in a 13-entry array: the root, two included layouts and ten
 * views found by id. mapBindings fills that array from the root, and the private constructor
 * passes the slots to the superclass. The included toolbar and finish bindings are observed as
 * local fields and registered as contained bindings. mDirtyFlags records which of them changed,
 * and invalidation, pending checks, the lifecycle owner and execution are each forwarded to both.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class ActivityWifiSecurityBindingImpl extends ActivityWifiSecurityBinding {

    /**
     * Describes the layouts included under slot 0, the root. The toolbar layout fills slot 1 and
     * the finish layout fills slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "activity_scan_wifi_security_finish"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar,
                R.layout.activity_scan_wifi_security_finish});
        // Slots 3 to 12 hold the views found by id. Each number must match the index cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actSecurityWifi_layoutLoad, 3);
        sViewsWithIds.put(R.id.actSecurity_contentHeader, 4);
        sViewsWithIds.put(R.id.actSecurityWifi_iconSecurityScan, 5);
        sViewsWithIds.put(R.id.actSecurityWifi_NameWifi, 6);
        sViewsWithIds.put(R.id.junkFile_viewLoading, 7);
        sViewsWithIds.put(R.id.actSecurityWifi_rotatePhishing, 8);
        sViewsWithIds.put(R.id.actSecurityWifi_rotateDNSTraffic, 9);
        sViewsWithIds.put(R.id.actSecurityWifi_rotateInternetAccess, 10);
        sViewsWithIds.put(R.id.actSecurityWifi_rotateConnectToWifi, 11);
        sViewsWithIds.put(R.id.actSecurityWifi_rotateConnectPass, 12);
    }

    public ActivityWifiSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: root 0, includes 1 and 2, and id-mapped views 3 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWifiSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one per included binding. The casts follow the
        // superclass parameter order rather than slot order, so slot 4 is passed before slots 2
        // and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (com.calvetec.saver.databinding.ActivityScanWifiSecurityFinishBinding) bindings[2]
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.calvetec.saver.base.widget.RotateLoading) bindings[12]
            , (com.calvetec.saver.base.widget.RotateLoading) bindings[11]
            , (com.calvetec.saver.base.widget.RotateLoading) bindings[9]
            , (com.calvetec.saver.base.widget.RotateLoading) bindings[10]
            , (com.calvetec.saver.base.widget.RotateLoading) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Registers each included binding as contained, so a rebind it requests is routed through
        // this binding and both refresh together.
        setContainedBinding(this.firstLayout);
        setContainedBinding(this.toolbarBinding);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any finish or toolbar bits, because a full invalidation already
                // covers them.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the next pass rebinds them fully and not just this
        // binding's flags.
        toolbarBinding.invalidateAll();
        firstLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock; the children are asked afterwards,
            // outside it, and any one of them returning true is enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (firstLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        firstLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the finish binding and field 1 the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFinishBinding((com.calvetec.saver.databinding.ActivityScanWifiSecurityFinishBinding) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFinishBinding(com.calvetec.saver.databinding.ActivityScanWifiSecurityFinishBinding FinishBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps the other bits: if 0x4 is already set, the flags become 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.calvetec.saver.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The same for the toolbar: after both a finish change and a toolbar change,
                    // the flags read 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change that arrives
            // mid-execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings first, then the finish layout's.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(firstLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finish
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
