/*
 * Concrete binding for activity_splash_fragment_first. mapBindings scans the root into a 3-slot
 * array, with the root layout at 0, the tip image at 1 and the tip text at 2, and the private
 * constructor forwards them with zero observed fields. mDirtyFlags alone tracks pending work:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings sets it back to 0, and
 * hasPendingBindings tests it, each inside synchronized(this).
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public class ActivitySplashFragmentFirstBindingImpl extends ActivitySplashFragmentFirstBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: 1 for the image, 2 for the
        // text.
        viewIdMap.put(R.id.splashFmFirst_imgTip, 1);
        viewIdMap.put(R.id.splashFmFirst_tvTip, 2);
    }

        public ActivitySplashFragmentFirstBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
            // No include table is passed, and the array size 3 leaves indices 0 to 2 valid.
            this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, ActivitySplashFragmentFirstBindingImpl.viewIdMap));
        }

        private ActivitySplashFragmentFirstBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
            // Zero observed fields, so onFieldChange has nothing to route.
            super(component, root, 0, ((ImageView)bindings[1]), ((TextView)bindings[2]), ((ConstraintLayout)bindings[0]));
            this.mDirtyFlags = -1;
            // Removes the marker tag from the root layout after mapping.
            this.rootLayout.setTag(null);
            this.setRootTag(root);
            this.invalidateAll();
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                this.mDirtyFlags = 0;
            }
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Nonzero only after invalidateAll and before the next executeBindings.
                if(this.mDirtyFlags != 0) {
                    return true;
                }

                return false;
            }
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // Sets the single pending bit and then schedules the pass.
                this.mDirtyFlags = 1;
            }

            this.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Always false, as no field is observed.
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any id and stores nothing.
            return true;
        }
}
