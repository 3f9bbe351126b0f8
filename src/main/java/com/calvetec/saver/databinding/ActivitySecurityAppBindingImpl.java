/*
 * Wires the security screen's views into ActivitySecurityAppBinding. mapBindings fills a 25-slot
 * array from the static include and id tables, and the private constructor passes each slot to the
 * superclass in argument order. The included toolbar is the only observed child, with localFieldId
 * 0. A long of dirty flags, written under the instance lock, records a toolbar change as 0x1 and
 * full invalidation as 0x2. executeBindings clears the flags and rebinds only the toolbar, while
 * hasPendingBindings reports pending work if either this object's flags or the toolbar's own state
 * say so.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.jncell.jndcgj.R;

public class ActivitySecurityAppBindingImpl extends ActivitySecurityAppBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 contains the layout_toolbar include, whose binding is stored at slot
        // 1; 25 equals the array size handed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"},
                new int[]{1}, new int[]{R.layout.layout_toolbar});
        // Id-to-slot table for every other view mapBindings must record; e.g. tv_number_virus goes
        // to slot 7, which the constructor passes as tvNumberVirus.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_threats, 2);
        sViewsWithIds.put(R.id.tv_total_issuesMainVirut, 3);
        sViewsWithIds.put(R.id.tv_totalIssuesClear, 4);
        sViewsWithIds.put(R.id.ll_securityRiskApp, 5);
        sViewsWithIds.put(R.id.im_virus, 6);
        sViewsWithIds.put(R.id.tv_number_virus, 7);
        sViewsWithIds.put(R.id.tv_virus_content, 8);
        sViewsWithIds.put(R.id.tv_checkSkipAppSecurityRisk, 9);
        sViewsWithIds.put(R.id.tv_check_security_risk, 10);
        sViewsWithIds.put(R.id.ll_unknowSources, 11);
        sViewsWithIds.put(R.id.im_dangerous, 12);
        sViewsWithIds.put(R.id.tv_number_dangerous, 13);
        sViewsWithIds.put(R.id.tv_dangerous_content, 14);
        sViewsWithIds.put(R.id.security_skipUnknownSources, 15);
        sViewsWithIds.put(R.id.security_btnCheckUnknownSources, 16);
        sViewsWithIds.put(R.id.ll_securityDebugUsb, 17);
        sViewsWithIds.put(R.id.security_iconUsb, 18);
        sViewsWithIds.put(R.id.security_tvTitle, 19);
        sViewsWithIds.put(R.id.tv_fixDebugUsb_content, 20);
        sViewsWithIds.put(R.id.security_btnCheckOpenSkipUsb, 21);
        sViewsWithIds.put(R.id.security_btnCheckOpenDebugUsb, 22);
        sViewsWithIds.put(R.id.antivirusScanView, 23);
        sViewsWithIds.put(R.id.layout_fragment, 24);
    }
    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation; zero means nothing is waiting to
     * be bound.
     */
    public long mDirtyFlags;

    public ActivitySecurityAppBindingImpl(DataBindingComponent component, View root) {
        // One walk of root fills the 25 slots; slot 0 is the root RelativeLayout itself, later
        // exposed as rootLayout.
        this(component, root, mapBindings(component, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivitySecurityAppBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Positions must match both sViewsWithIds and the superclass parameter order: views[23] is
        // antivirusScanView, views[12] is im_dangerous and views[0] is the root; a wrong index
        // shows up only at runtime as a ClassCastException or the wrong view.
        super(component, root, 1, (com.calvetec.saver.databinding.LayoutToolbarBinding) views[1], (com.calvetec.saver.base.widget.AntivirusScanView) views[23], (android.widget.ImageView) views[12], (android.widget.ImageView) views[6], (android.widget.FrameLayout) views[24], (android.widget.RelativeLayout) views[0], (androidx.cardview.widget.CardView) views[17], (androidx.cardview.widget.CardView) views[5], (androidx.cardview.widget.CardView) views[11], (android.widget.TextView) views[22], (android.widget.TextView) views[21], (android.widget.TextView) views[16], (android.widget.ImageView) views[18], (android.widget.TextView) views[15], (android.widget.TextView) views[19], (android.widget.TextView) views[10], (android.widget.TextView) views[9], (android.widget.TextView) views[14], (android.widget.TextView) views[20], (android.widget.TextView) views[13], (android.widget.TextView) views[7], (android.widget.TextView) views[4], (android.widget.TextView) views[3], (android.widget.TextView) views[2], (android.widget.TextView) views[8]);
        // Starts with all bits set, then invalidateAll a few lines below overwrites this with 0x2.
        this.mDirtyFlags = -1L;
        // Registers the toolbar as the child observed under localFieldId 0, so its changes reach
        // onFieldChange.
        setContainedBinding(this.toolbarBinding);
        // Clears the layout tag mapBindings has already read from the root, then setRootTag stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: any pending 0x1 is absorbed into the full refresh.
            this.mDirtyFlags = 2L;
        }

        // Invalidated ahead of requestRebind so the toolbar is also pending when the scheduled
        // pass runs.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this object's own flags are zero.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores nothing; true is returned for every id and value.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is forwarded so the toolbar observes against this screen's lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the toolbar, is routed; other ids return false and cause no rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeToolbarBinding((LayoutToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarBinding(LayoutToolbarBinding Toolbar, int fieldId) {
        switch(fieldId) {
            // 0: the whole included binding changed
            case 0:
                synchronized(this) {
                    // Marks the toolbar bit, and the true result makes the base class schedule a
                    // rebind; flags 0 become 1, so hasPendingBindings turns true.
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    public void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs so a change during that pass sets a new bit instead
            // of being erased.
            this.mDirtyFlags = 0L;
        }

        // Runs the toolbar's pending bindings, the only work this pass does.
        executeBindingsOn(this.toolbarBinding);
    }
}
