/*
 * Concrete binding for activity_smart_charger. mapBindings fills a 9-slot array from the root
 * using the include table and id map, and the private constructor casts those slots into the
 * inherited fields, building the content and splash bindings from their views. With no variables,
 * mDirtyFlags only tracks whether a rebind is owed. Every lifecycle method passes through to the
 * included toolbar binding: executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner. Flag updates happen inside synchronized(this).
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.jncell.jndcgj.R;

public class ActivitySmartChargerBindingImpl extends ActivitySmartChargerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 comes from a toolbar change and bit 2 from invalidateAll; a value of 0 means no rebind
     * is pending.
     */
    public long mDirtyFlags;

    static {
        // 初始化 sIncludes
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The included layout_toolbar sits inside slot 1, the LinearLayout later stored as
        // infoLayout, and its binding is placed in slot 7.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});
        // 初始化 sViewsWithIds
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot map: banner 4, content 5, splash 6, header image 8. The array size of 9
        // passed to mapBindings makes 8 the highest valid index.
        sViewsWithIds.put(R.id.smartCharger_ads_banner, 4);
        sViewsWithIds.put(R.id.smartCharger_contentSmartCharger, 5);
        sViewsWithIds.put(R.id.smartCharger_splashCharger, 6);
        sViewsWithIds.put(R.id.smartCharger_headerImage, 8);
    }

        public ActivitySmartChargerBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
            this(component, root, ViewDataBinding.mapBindings(component, root, 9, ActivitySmartChargerBindingImpl.sIncludes, ActivitySmartChargerBindingImpl.sViewsWithIds));
        }

        private ActivitySmartChargerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
            // Slot 3 becomes chargerLayout and slot 1 infoLayout. Content and splash bindings are
            // built only when their slot is non-null, so a missing id gives null there.
            super(component, root, 1, ((View)bindings[4]), bindings[5] != null ? LayoutContentSmartChargerBinding.bind(((View)bindings[5])) : null, ((ImageView)bindings[8]), ((RelativeLayout)bindings[3]), ((LinearLayout)bindings[1]), bindings[6] != null ? LayoutSplashSmartChargerBinding.bind(((View)bindings[6])) : null, ((LayoutToolbarBinding)bindings[7]));
            this.mDirtyFlags = -1;
            ((RelativeLayout)bindings[0]).setTag(null);
            ((NestedScrollView)bindings[2]).setTag(null);
            // Clears the tags the layout used to mark these containers for binding, leaving the
            // tags free for other use.
            this.chargerLayout.setTag(null);
            this.infoLayout.setTag(null);
            // Registers the toolbar as a child so its field changes reach onFieldChange with local
            // id 0.
            this.setContainedBinding(this.toolbarBinding);
            this.setRootTag(root);
            // Sets bit 2 and requests the first rebind, which also invalidates the toolbar.
            this.invalidateAll();
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                this.mDirtyFlags = 0;
            }

            // Runs the toolbar's own pending bindings in the same pass.
            ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if(this.mDirtyFlags != 0) {
                    return true;
                }
            }

            // A dirty toolbar keeps this binding pending even after its own flags are cleared.
            if(this.toolbarBinding.hasPendingBindings()) {
                return true;
            }

            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // Assignment, not OR: a pending bit 1 becomes 2, and either value still reads as
                // pending.
                this.mDirtyFlags = 2;
            }

            this.toolbarBinding.invalidateAll();
            this.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch(localFieldId) {
                case 0: {
                    // Only local field 0 is observed, which is the toolbar registered by
                    // setContainedBinding.
                    return this.onChangeToolbarBinding(((LayoutToolbarBinding)object), fieldId);
                }
            }

            return false;
        }

        private boolean onChangeToolbarBinding(LayoutToolbarBinding toolbar, int fieldId) {
            // Field ids other than 0 are reported as unhandled and leave the flags unchanged.
            if(fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        @Override  // androidx.databinding.ViewDataBinding
        public void setLifecycleOwner(LifecycleOwner owner) {
            super.setLifecycleOwner(owner);
            // Keeps the toolbar on the same lifecycle owner as the parent binding.
            this.toolbarBinding.setLifecycleOwner(owner);
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            // Every variable id returns true without storing anything.
            return true;
        }
}
