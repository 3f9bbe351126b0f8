/*
 * Maps the inflated fragment_result view tree onto the fields of FragmentResultBinding and tracks
 * when its five nested suggestion bindings need rebinding. A static table of included layouts and
 * a view-id table tell mapBindings which slot of a 24-entry array each view or nested binding goes
 * into. The private constructor then casts those slots into the parent constructor's argument
 * order. A single dirtyFlags long, guarded by synchronizing on this, records pending work: one bit
 * per nested binding plus one bit for a full invalidation. No variables are bound here, so
 * executing bindings means clearing the flags and running each nested binding's pending work.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentResultBindingImpl extends FragmentResultBinding {

    /**
     * Slot 1, the content layout, hosts five includes of the same suggestion layout, placed into
     * slots 4 to 8 of the bindings array; the constructor reads them back as first, second, third,
     * fourth and fifth in that order.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts.setIncludes(1,
                        new String[]{"fragment_result_item_suggest", "fragment_result_item_suggest", "fragment_result_item_suggest", "fragment_result_item_suggest", "fragment_result_item_suggest"},
                        new int[]{4, 5, 6, 7, 8}, new int[]{com.huawei.jncell.jndcgj.R.layout.fragment_result_item_suggest,
                                com.huawei.jncell.jndcgj.R.layout.fragment_result_item_suggest, com.huawei.jncell.jndcgj.R.layout.fragment_result_item_suggest,
                                com.huawei.jncell.jndcgj.R.layout.fragment_result_item_suggest, com.huawei.jncell.jndcgj.R.layout.fragment_result_item_suggest});
        // Maps resource ids of views that need a field to their slot in the bindings array; slots
        // 0 and 1 have no entry here, and slots 4 to 8 come from the includes.
        viewIds = new SparseIntArray();
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_nativeAds, 2);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_adsBanner, 3);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_frOptimizeDone, 9);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_imvOptimized, 10);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_imvOptimizedFirst, 11);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_tvDesFirst, 12);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_titleDesContainer, 13);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_tvTimeEstimateFirst, 14);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_tvTimeEstimateFirstUnit, 15);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_tvTimeEstimateEnd, 16);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_tvTimeEstimateEndUnit, 17);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_tvDes, 18);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_bgCenter, 19);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_bgCenter2, 20);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_marginBottom, 21);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_bgBottom, 22);
        viewIds.put(com.huawei.jncell.jndcgj.R.id.fmResult_header, 23);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    public long dirtyFlags = -1;


    public FragmentResultBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 24-entry array, the size being the highest slot used,
        // 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIds));
    }

    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields, one per nested binding, which onFieldChange
        // receives as ids 0 to 4. Slots are consumed out of order, for example bindings[3] becomes
        // adsBanner and bindings[2] nativeAds, so moving a viewIds entry without updating this
        // call would feed the wrong view to a field.
        super(bindingComponent, root, 5
                , (View) bindings[3]
                , (View) bindings[22]
                , (View) bindings[19]
                , (View) bindings[20]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[9]
                , (com.calvetec.saver.base.widget.BaseHeaderView) bindings[23]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (FragmentResultItemSuggestBinding) bindings[4]
                , (FragmentResultItemSuggestBinding) bindings[8]
                , (FragmentResultItemSuggestBinding) bindings[7]
                , (FragmentResultItemSuggestBinding) bindings[5]
                , (FragmentResultItemSuggestBinding) bindings[6]
                , (View) bindings[21]
                , (View) bindings[2]
                , (ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        // The content layout and the root carried tags only for slot lookup; clearing them frees
        // the tag, and setRootTag then stores this binding on the root so a later bind on the same
        // view can find it.
        this.contentLayout.setTag(null);
        // Registers each nested binding as a child of this one, so a rebind request raised by a
        // nested binding is forwarded to this binding.
        setContainedBinding(this.suggestFirst);
        setContainedBinding(this.suggestFifth);
        setContainedBinding(this.suggestFourth);
        setContainedBinding(this.suggestSecond);
        setContainedBinding(this.suggestThird);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which is what runs the nested bindings for the first
        // time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is bit 5, above the five per-include bits 0x1 to 0x10, so a full invalidation
            // never collides with a single include's change flag.
            dirtyFlags = 0x20L;
        }
        // Nested bindings keep their own flags, so each is invalidated separately before one
        // rebind is requested for the whole tree.
        suggestFirst.invalidateAll();
        suggestSecond.invalidateAll();
        suggestThird.invalidateAll();
        suggestFourth.invalidateAll();
        suggestFifth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then each nested binding in turn; the first
        // pending one short-circuits to true, and false comes only when all six are clear.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (suggestFirst.hasPendingBindings()) {
            return true;
        }
        if (suggestSecond.hasPendingBindings()) {
            return true;
        }
        if (suggestThird.hasPendingBindings()) {
            return true;
        }
        if (suggestFourth.hasPendingBindings()) {
            return true;
        }
        if (suggestFifth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // Stores nothing for any variable id and reports it as handled.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to nested bindings as 0 first, 1 second, 2 fifth, 3 third, 4 fourth, and
        // each handler sets bit 1 << id; for example id 2 sets 0x4 for the fifth item. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0: {
                return onChangeSuggestFirst((FragmentResultItemSuggestBinding) object, fieldId);
            }
            case 1: {
                return onChangeSuggestSecond((FragmentResultItemSuggestBinding) object, fieldId);
            }
            case 2: {
                return onChangeSuggestFifth((FragmentResultItemSuggestBinding) object, fieldId);
            }
            case 3: {
                return onChangeSuggestThird((FragmentResultItemSuggestBinding) object, fieldId);
            }
            case 4: {
                return onChangeSuggestFourth((FragmentResultItemSuggestBinding) object, fieldId);
            }
        }
        return false;
    }
    // field id 0 stands for any change of the included binding
    private boolean onChangeSuggestFirst(FragmentResultItemSuggestBinding SuggestFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 marks the second item dirty with 0x2; other field ids return false and leave
     * the flags unchanged.
     */
    private boolean onChangeSuggestSecond(FragmentResultItemSuggestBinding SuggestSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The third item uses 0x8 because its local field id is 3.
     */
    private boolean onChangeSuggestThird(FragmentResultItemSuggestBinding SuggestThird, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The fourth item uses 0x10, bit 4, matching local field id 4.
     */
    private boolean onChangeSuggestFourth(FragmentResultItemSuggestBinding SuggestFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The fifth item uses 0x4, matching its local field id 2 rather than its position in the list.
     */
    private boolean onChangeSuggestFifth(FragmentResultItemSuggestBinding SuggestFifth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to every nested binding lets anything they observe follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        suggestFirst.setLifecycleOwner(lifecycleOwner);
        suggestSecond.setLifecycleOwner(lifecycleOwner);
        suggestThird.setLifecycleOwner(lifecycleOwner);
        suggestFourth.setLifecycleOwner(lifecycleOwner);
        suggestFifth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change flagged while they execute
            // sets a new bit that survives for the next pass.
            this.dirtyFlags = 0;
        }
        // Runs each nested binding's pending work in list order; this binding has no expressions
        // of its own to evaluate.
        executeBindingsOn(suggestFirst);
        executeBindingsOn(suggestSecond);
        executeBindingsOn(suggestThird);
        executeBindingsOn(suggestFourth);
        executeBindingsOn(suggestFifth);
    }

}
