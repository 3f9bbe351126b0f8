/*
 * Concrete binding for activity_splash_1 with no includes and no variables. mapBindings fills an
 * 8-slot array from the id map, with the root in slot 0, and the private constructor hands the
 * slots to the base constructor with zero observed fields. mDirtyFlags is the only state:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero, all under the instance lock.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public class ActivitySplash1BindingImpl extends ActivitySplash1Binding  {

    /**
     * Id-to-slot table passed to mapBindings, used in place of an include table.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        // Slots run 1 through 7, image, title, description, animation, checkbox, button, ads text,
        // and the constructor casts each index to the matching view type.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.splash_imgSplash, 1);
        viewIdMap.put(R.id.splash_tv_title, 2);
        viewIdMap.put(R.id.splash_tv_des, 3);
        viewIdMap.put(R.id.splash_lottieViewLoad, 4);
        viewIdMap.put(R.id.splash_cbPolicy, 5);
        viewIdMap.put(R.id.splash_btnStart, 6);
        viewIdMap.put(R.id.splash_tvAdsDes, 7);
    }

        public ActivitySplash1BindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
            // The null include table tells mapBindings there are no included layouts; 8 covers
            // slots 0 to 7.
            this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, ActivitySplash1BindingImpl.viewIdMap));
        }

        private ActivitySplash1BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
            // Zero local fields are observed, so onFieldChange is never given a field to handle.
            super(component, root, 0, ((TextView)bindings[6]), ((AppCompatCheckBox)bindings[5]), ((ImageView)bindings[1]), ((ConstraintLayout)bindings[0]), ((LottieAnimationView)bindings[4]), ((TextView)bindings[7]), ((TextView)bindings[3]), ((TextView)bindings[2]));
            this.mDirtyFlags = -1;
            // Clears the binding marker tag on the root layout so it is free for app use.
            this.rootLayout.setTag(null);
            this.setRootTag(root);
            this.invalidateAll();
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                // Clearing the flag is all a pass does here, since there are no expressions to
                // evaluate.
                this.mDirtyFlags = 0;
            }
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if(this.mDirtyFlags != 0) {
                    return true;
                }

                return false;
            }
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // 1 is the only bit used, marking a full rebind request.
                this.mDirtyFlags = 1;
            }

            this.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With no observed fields, every change reports false and never marks this binding
            // dirty.
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts any id without storing it.
            return true;
        }
}
