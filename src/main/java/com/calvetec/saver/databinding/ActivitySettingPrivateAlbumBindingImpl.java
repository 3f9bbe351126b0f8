/*
 * Wires activity_setting_private_album's views into ActivitySettingPrivateAlbumBinding.
 * mapBindings fills 13 slots from the include and id tables, and the private constructor hands
 * them to the superclass in parameter order. The toolbar is the single observed child, with
 * localFieldId 0. Dirty flags guarded by the instance lock mark a toolbar change with 0x1 and full
 * invalidation with 0x2. invalidateAll sets them and queues a pass, onFieldChange adds the toolbar
 * bit, and executeBindings clears them before running only the toolbar's bindings.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.jncell.jndcgj.R;

public class ActivitySettingPrivateAlbumBindingImpl extends ActivitySettingPrivateAlbumBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes layout_toolbar, whose binding fills slot 1; 13 matches the
        // array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"},
                new int[]{1}, new int[]{R.layout.layout_toolbar});
        // Slots 2 to 12 by id; each relock row sits just before its tick image, e.g.
        // relockAfterCloseApp at 7 and tickCloseApp at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actSettingPrivate_unlockFrame, 2);
        sViewsWithIds.put(R.id.actSettingPrivate_titleUnLock, 3);
        sViewsWithIds.put(R.id.actSettingPrivate_changePassWord, 4);
        sViewsWithIds.put(R.id.actSettingPrivate_lockFrame, 5);
        sViewsWithIds.put(R.id.actSettingPrivate_titleLock, 6);
        sViewsWithIds.put(R.id.actSettingPrivate_relockAfterCloseApp, 7);
        sViewsWithIds.put(R.id.actSettingPrivate_tickCloseApp, 8);
        sViewsWithIds.put(R.id.actSettingPrivate_relockAfterOffScreen, 9);
        sViewsWithIds.put(R.id.actSettingPrivate_tickScreenOff, 10);
        sViewsWithIds.put(R.id.actSettingPrivate_relockAfter30s, 11);
        sViewsWithIds.put(R.id.actSettingPrivate_tickInActive, 12);
    }

    /**
     * 0x1 means toolbar changed, 0x2 full invalidation, 0 up to date.
     */
    public long mDirtyFlags;

    public ActivitySettingPrivateAlbumBindingImpl(DataBindingComponent component, View root) {
        // One walk of root fills the 13 slots.
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySettingPrivateAlbumBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Count 1 is the toolbar; slots must follow the superclass order, e.g. views[11] is
        // relockAfter30s, views[12] tickInActive and views[10] tickScreenOff.
        super(component, root, 1, (android.widget.RelativeLayout) views[4], (com.calvetec.saver.databinding.LayoutToolbarBinding) views[1], (android.widget.LinearLayout) views[5], (android.widget.RelativeLayout) views[11], (android.widget.RelativeLayout) views[7], (android.widget.RelativeLayout) views[9], (android.widget.ImageView) views[8], (android.widget.ImageView) views[12], (android.widget.ImageView) views[10], (android.widget.TextView) views[6], (android.widget.TextView) views[3], (android.widget.LinearLayout) views[2]);
        // All ones until invalidateAll below replaces them with 0x2.
        this.mDirtyFlags = -1L;
        // Toolbar registered as observed child 0.
        setContainedBinding(this.toolbarBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) views[0]).setTag(null);
        // After the ConstraintLayout root's tag is cleared, this binding is stored on the root
        // view.
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so a pending 0x1 is absorbed.
            this.mDirtyFlags = 2L;
        }

        // Toolbar invalidated before requestRebind so both are pending for the scheduled pass.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are zero here, so the toolbar decides the answer.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the toolbar, is handled; others give false.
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
                    // Sets 0x1, e.g. 0x2 becomes 0x3; the true result triggers a rebind.
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    public void executeBindings() {
        synchronized(this) {
            // Cleared first so a change during the toolbar's run is not erased.
            this.mDirtyFlags = 0L;
        }

        // Only the toolbar has bindings to run.
        executeBindingsOn(this.toolbarBinding);
    }
}
