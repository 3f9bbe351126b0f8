/*
 * Maps the fragment_persional_new view tree into a FragmentPersionalNewBinding that has no
 * variables and no observed fields. The public constructor has mapBindings fill 23 slots. The
 * private constructor hands those slots to the superclass, clears the tags on the unlisted
 * containers and schedules one binding pass. mDirtyFlags uses a single bit, 0x1, which
 * invalidateAll sets and executeBindings clears.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class FragmentPersionalNewBindingImpl extends FragmentPersionalNewBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This id table fills slots 4 to 22. Slots 0 to 3 hold the root and three containers that
        // are not listed here; mapBindings finds them through their tags, which the constructor
        // later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // personal_header and personal_headerPremium sit in slots 4 and 5 as plain views; the
        // private constructor turns each one into its own binding.
        sViewsWithIds.put(R.id.personal_header, 4);
        sViewsWithIds.put(R.id.personal_headerPremium, 5);
        sViewsWithIds.put(R.id.actPersonal_nativeAds, 6);
        sViewsWithIds.put(R.id.fmPersonal_ll_settings, 7);
        sViewsWithIds.put(R.id.ig_settings, 8);
        sViewsWithIds.put(R.id.fmPersonal_ll_quickBoost, 9);
        sViewsWithIds.put(R.id.ic_settings_quickBoost, 10);
        sViewsWithIds.put(R.id.fmSetting_quick_boost, 11);
        sViewsWithIds.put(R.id.fmPersonal_ll_upgrade, 12);
        sViewsWithIds.put(R.id.fmPersonal_ll_game, 13);
        sViewsWithIds.put(R.id.fmPersonal_ll_languages, 14);
        sViewsWithIds.put(R.id.ig_languages, 15);
        sViewsWithIds.put(R.id.fmPersonal_ll_rate, 16);
        sViewsWithIds.put(R.id.ig_rate, 17);
        sViewsWithIds.put(R.id.fmPersonal_ll_feedback, 18);
        sViewsWithIds.put(R.id.ig_feedback, 19);
        sViewsWithIds.put(R.id.fmPersonal_ll_like_fb, 20);
        sViewsWithIds.put(R.id.fmPersonal_ll_share, 21);
        sViewsWithIds.put(R.id.ig_share, 22);
    }

    public FragmentPersionalNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Includes are null, so the two headers are bound through their own bind methods rather
        // than as included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentPersionalNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed. Slots 4 and 5 become
        // CommonHeaderSettingsBinding and LayoutPremiumSetingsBinding only when those views are
        // present; a missing header gives a null argument instead of a failed bind.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , bindings[4] != null ? com.calvetec.saver.databinding.CommonHeaderSettingsBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? com.calvetec.saver.databinding.LayoutPremiumSetingsBinding.bind((android.view.View) bindings[5]) : null
            );
        // Clears the tags that located these containers during mapping, so they carry no binding
        // markers afterward. The root's tag is then reset by setRootTag.
        this.frameLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means exactly that mDirtyFlags is nonzero; no child binding is consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: there are no observed fields, so no change report can dirty this
        // binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; nothing else is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
