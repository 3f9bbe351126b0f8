/*
 * Concrete binding for the game boost layout, built from a 17-slot array filled by one walk of the
 * view tree. The root RelativeLayout is slot 0 and a LinearLayout is slot 1. The toolbar is
 * included inside slot 1, and its binding lands in slot 3. The flow matches the other data
 * bindings: invalidateAll sets bit 0x2 and a toolbar change sets bit 0x1. executeBindings clears
 * both and only runs the toolbar's own pass.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class ActivityGameBoostBindingImpl extends ActivityGameBoostBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 covers slots 0 to 16; a higher slot would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits in slot 1, the LinearLayout, not in the root, and its binding is stored
        // in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Slots 0, 1 and 3 have no id entry: the two containers are found by their tags and slot 3
        // comes from the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gameBoost_ads_banner, 2);
        sViewsWithIds.put(R.id.gameBoost_prg_ram_used, 4);
        sViewsWithIds.put(R.id.gameBoost_tv_ram_used, 5);
        sViewsWithIds.put(R.id.gameBoost_tv_ramPercent, 6);
        sViewsWithIds.put(R.id.gameBoost_tv_ram, 7);
        sViewsWithIds.put(R.id.gameBoost_tv_create_shortcut, 8);
        sViewsWithIds.put(R.id.gameBoost_tv_distub, 9);
        sViewsWithIds.put(R.id.gameBoost_cb_hide_notification, 10);
        sViewsWithIds.put(R.id.gameBoost_view_checkbox, 11);
        sViewsWithIds.put(R.id.gameBoost_tv_number_app, 12);
        sViewsWithIds.put(R.id.gameBoost_rcv_game_boost, 13);
        sViewsWithIds.put(R.id.gameBoost_ll_animation_boost_game, 14);
        sViewsWithIds.put(R.id.gameBoost_im_rocket_boost, 15);
        sViewsWithIds.put(R.id.gameBoost_im_iconApp, 16);
    }

    public ActivityGameBoostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array whose entry i holds the view or binding for slot i.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityGameBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar, as field 0. Slots follow the id table: bindings[16] is
        // the app icon and bindings[15] the rocket image, which match ids mapped to 16 and 15.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.calvetec.saver.base.widget.circularprogressindicator.CircularProgressIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            );
        // The toolbar is registered as a child binding so that its pending state and lifecycle
        // follow this one.
        setContainedBinding(this.includeToolbar);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The tags on slots 0 and 1 are cleared just above, and this links the binding to the root
        // view.
        setRootTag(root);
        // Called last so that the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value with 0x2, the full-rebind flag.
                mDirtyFlags = 0x2L;
        }
        // Without this, the toolbar would not rebind on a full invalidate.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if either its own flags are set or the toolbar reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This reports true for any variableId and keeps nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the toolbar observe lifecycle-aware data under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.calvetec.saver.databinding.LayoutToolbarBinding IncludeToolbar, int fieldId) {
        // fieldId 0 means the whole object changed. It sets bit 0x1 and returns true; other
        // property ids are ignored.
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
            // Clearing before the work means a change arriving mid-pass sets its bit again and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        // The only work is the toolbar's pending pass; this layout writes nothing into its own
        // views.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
