/*
 * Builds the guide screen binding by mapping 22 view slots from the inflated tree and passing them
 * by position to the parent constructor. The toolbar is an included layout whose binding is
 * registered as a child. Its changes reach this object through onFieldChange with local id 0 and
 * set bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2. A binding pass clears both bits
 * under this object's lock and then runs the toolbar's pending bindings, since this layout binds
 * nothing itself. The constructor ends with invalidateAll, so a first pass is always requested.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class ActivityCleanNotificationGuildBindingImpl extends ActivityCleanNotificationGuildBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the root in slot 0, the toolbar binding in slot 1, and the twenty id-mapped
        // views in slots 2 to 21; setIncludes(0, ...) places the include directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Each slot feeds one constructor cast. For example, cleanNotifyGuild_iv_icon_1 goes to
        // slot 7, which the super call reads as icon1 and stores in icon1View;
        // cleanNotifyGuild_btn_open goes to slot 21, which becomes the first Button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cleanNotifyGuild_iv_phone, 2);
        sViewsWithIds.put(R.id.cleanNotifyGuild_layout_item_0, 3);
        sViewsWithIds.put(R.id.cleanNotifyGuild_tv_label, 4);
        sViewsWithIds.put(R.id.cleanNotifyGuild_tv_count, 5);
        sViewsWithIds.put(R.id.cleanNotifyGuild_layout_icon, 6);
        sViewsWithIds.put(R.id.cleanNotifyGuild_iv_icon_1, 7);
        sViewsWithIds.put(R.id.cleanNotifyGuild_iv_icon_2, 8);
        sViewsWithIds.put(R.id.cleanNotifyGuild_iv_icon_3, 9);
        sViewsWithIds.put(R.id.cleanNotifyGuild_iv_item_1, 10);
        sViewsWithIds.put(R.id.cleanNotifyGuild_iv_item_2, 11);
        sViewsWithIds.put(R.id.cleanNotifyGuild_iv_item_3, 12);
        sViewsWithIds.put(R.id.cleanNotifyGuild_iv_start_0_0, 13);
        sViewsWithIds.put(R.id.cleanNotifyGuild_iv_start_0_1, 14);
        sViewsWithIds.put(R.id.cleanNotifyGuild_iv_start_0_2, 15);
        sViewsWithIds.put(R.id.cleanNotifyGuild_iv_start_1_0, 16);
        sViewsWithIds.put(R.id.cleanNotifyGuild_iv_start_1_1, 17);
        sViewsWithIds.put(R.id.cleanNotifyGuild_iv_start_1_2, 18);
        sViewsWithIds.put(R.id.cleanNotifyGuild_iv_start_1_3, 19);
        sViewsWithIds.put(R.id.cleanNotifyGuild_layout_bottom, 20);
        sViewsWithIds.put(R.id.cleanNotifyGuild_btn_open, 21);
    }
    /**
     * Starts with all bits set, so the binding counts as dirty before any explicit invalidation.
     */
    public long mDirtyFlags = -1L;

    public ActivityCleanNotificationGuildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be found first because the parent constructor receives them as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCleanNotificationGuildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot with id 0, the toolbar, which onFieldChange
        // dispatches on. The casts follow the parent's parameter order, not the slot order; for
        // example, slot 21 comes first and slot 2 comes eighth.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Links the toolbar to this binding, so a rebind request from the toolbar is routed
        // through this object.
        setContainedBinding(this.toolbar);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that bind can later return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit; the toolbar is invalidated too so that the next pass
                // refreshes both.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit set means a pass is owed; once they are clear, the toolbar's state
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the toolbar; any other id falls through to false.
                return onChangeToolbar((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.calvetec.saver.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // Only the whole-object change id 0 sets bit 0x1; for example, fieldId 5 would return
        // false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting before the child pass means a change raised during executeBindingsOn
            // leaves fresh bits and another pass is scheduled.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings in this same pass.
        executeBindingsOn(toolbar);
    }
}
