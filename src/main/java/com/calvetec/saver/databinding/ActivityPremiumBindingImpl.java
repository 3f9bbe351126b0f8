/*
 * Concrete data binding for the activity_premium layout: it finds 29 views by ID in one pass and
 * hands them to the abstract parent, then runs the usual dirty-flag cycle. The static
 * sViewsWithIds table tells mapBindings which slot of the bindings array each ID fills, and the
 * private constructor reads those slots back by index. mDirtyFlags is the only mutable state.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock, and executeBindings writes nothing to the views.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each ID maps to its slot in the array that mapBindings fills, and slot 0 is kept for the
        // root view, so the values run from 1 to 29. Example: R.id.activityPremium_endValue is put
        // at 22, and the constructor passes bindings[22] in the endValue position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activityPremium_btnClose, 1);
        sViewsWithIds.put(R.id.activityPremium_title, 2);
        sViewsWithIds.put(R.id.activityPremium_imgVip, 3);
        sViewsWithIds.put(R.id.activityPremium_desMember, 4);
        sViewsWithIds.put(R.id.activityPremium_contentContainer, 5);
        sViewsWithIds.put(R.id.activityPremium_first, 6);
        sViewsWithIds.put(R.id.activityPremium_firstTitle, 7);
        sViewsWithIds.put(R.id.activityPremium_firstDes, 8);
        sViewsWithIds.put(R.id.activityPremium_firstValueContainer, 9);
        sViewsWithIds.put(R.id.activityPremium_firstValue, 10);
        sViewsWithIds.put(R.id.activityPremium_firstValueSale, 11);
        sViewsWithIds.put(R.id.activityPremium_second, 12);
        sViewsWithIds.put(R.id.activityPremium_secondTitle, 13);
        sViewsWithIds.put(R.id.activityPremium_secondDes, 14);
        sViewsWithIds.put(R.id.activityPremium_secondValueContainer, 15);
        sViewsWithIds.put(R.id.activityPremium_secondValue, 16);
        sViewsWithIds.put(R.id.activityPremium_secondValueSale, 17);
        sViewsWithIds.put(R.id.activityPremium_end, 18);
        sViewsWithIds.put(R.id.activityPremium_endTitle, 19);
        sViewsWithIds.put(R.id.activityPremium_endDes, 20);
        sViewsWithIds.put(R.id.activityPremium_endValueContainer, 21);
        sViewsWithIds.put(R.id.activityPremium_endValue, 22);
        sViewsWithIds.put(R.id.activityPremium_endValueSale, 23);
        sViewsWithIds.put(R.id.activityPremium_desTrial, 24);
        sViewsWithIds.put(R.id.activityPremium_vipFeature, 25);
        sViewsWithIds.put(R.id.activityPremium_vipNoAds, 26);
        sViewsWithIds.put(R.id.activityPremium_vipAutoClean, 27);
        sViewsWithIds.put(R.id.activityPremium_vipSecurity, 28);
        sViewsWithIds.put(R.id.activityPremium_vipPrivateAlbum, 29);
    }

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: the root in slot 0 plus the 29 mapped IDs. No included layouts
        // exist here, hence the null includes argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, ActivityPremiumBindingImpl.sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, since nothing is observed. The arguments follow the parent's
        // parameter order, not slot order, so each cast must match the view type in that slot or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // The root's layout tag is cleared first so that setRootTag can store this binding on the
        // root, where it can later be looked up from the view. invalidateAll then schedules the
        // first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full rebind; requestRebind schedules executeBindings instead of
                // running it at once.
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for any variable ID and stores nothing, because this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
