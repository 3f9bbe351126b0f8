/*
 * Binds the schedule-switch screen's layout to its binding object. The two static tables tell
 * mapBindings which slot of a 24-entry array each view or included layout goes into, and the
 * private constructor hands those slots to the superclass in a fixed argument order. The included
 * toolbar is the only observed child. A change in it sets bit 0x1 through onFieldChange,
 * invalidateAll sets 0x2 and asks for a rebind, and executeBindings clears the flags and rebinds
 * only the toolbar. Every method that writes mDirtyFlags does so under the instance lock.
 */
package com.calvetec.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.jncell.jndcgj.R;

public class ActivityScheduleSwitchBindingImpl extends ActivityScheduleSwitchBinding {

    /**
     * Records that the view in slot 0 holds one included layout, layout_toolbar, whose binding is
     * stored in slot 2; the size 24 must equal the slot count later passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        // Maps each remaining view id to its slot; slots 0 and 2 are missing here because slot 0
        // is the root and slot 2 comes from sIncludes.
        sViewsWithIds = new SparseIntArray();
        // For example ctSchedule_SwitchBanner lands in slot 1, which the constructor passes on as
        // a plain View.
        sViewsWithIds.put(R.id.ctSchedule_SwitchBanner, 1);
        sViewsWithIds.put(R.id.actSchedule_lineUnder, 3);
        sViewsWithIds.put(R.id.actSchedule_title_time, 4);
        sViewsWithIds.put(R.id.actSchedule_frameStartTime, 5);
        sViewsWithIds.put(R.id.actSchedule_hRimepickerStart, 6);
        sViewsWithIds.put(R.id.actSchedule_minTimepickerStart, 7);
        sViewsWithIds.put(R.id.actSchedule_startTimeFirst, 8);
        sViewsWithIds.put(R.id.actSchedule_startTimeSecond, 9);
        sViewsWithIds.put(R.id.actSchedule_frameEndTime, 10);
        sViewsWithIds.put(R.id.actSchedule_HrtimepickerEnd, 11);
        sViewsWithIds.put(R.id.actSchedule_minTimepickerEnd, 12);
        sViewsWithIds.put(R.id.actSchedule_EndTimeFirst, 13);
        sViewsWithIds.put(R.id.actSchedule_EndTimeSecond, 14);
        sViewsWithIds.put(R.id.actSchedule_lineUnderTime, 15);
        sViewsWithIds.put(R.id.ln_within_period, 16);
        sViewsWithIds.put(R.id.img_arrowPeriod, 17);
        sViewsWithIds.put(R.id.actSchedule_txtWithInPeriod, 18);
        sViewsWithIds.put(R.id.actSchedule_lineUnderPeriod, 19);
        sViewsWithIds.put(R.id.actSchedule_lnBatteryLow, 20);
        sViewsWithIds.put(R.id.img_arrowOutside, 21);
        sViewsWithIds.put(R.id.actSchedule_txtOutSidePeriod, 22);
        sViewsWithIds.put(R.id.actScheduleOk, 23);
    }

    /**
     * mapBindings walks the view tree under root once, filling a 24-slot array according to the
     * two static tables, and the private constructor then unpacks that array.
     */
    public ActivityScheduleSwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, here only the toolbar, which gets
        // localFieldId 0; each slot must agree with sViewsWithIds, e.g. slot 8 is
        // actSchedule_startTimeFirst and is cast to TextViewCustomMedium, so a mismatch surfaces
        // as a ClassCastException or a wrong view.
        super(bindingComponent, root, 1
            , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[2]
            , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[13]
            , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[14]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[10]
            , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[5]
            , (android.widget.NumberPicker) bindings[6]
            , (android.widget.NumberPicker) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.NumberPicker) bindings[11]
            , (android.widget.NumberPicker) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[8]
            , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[22]
            , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[18]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Registers the toolbar as a child binding so its changes arrive through onFieldChange and
        // its bindings run inside this one's pass.
        setContainedBinding(this.toolbar);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // With the root's layout tag cleared, this binding is stored on the root view so a later
        // lookup from that view returns this object.
        setRootTag(root);
        // Forces the first binding pass; until here mDirtyFlags holds all ones from its field
        // initializer, which Java runs right after the superclass constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 toolbar bit is folded into the 0x2
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind so the scheduled pass finds it pending
        // as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This object's flags are checked first, under the same lock every writer takes; the
        // toolbar is asked only when they are zero.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing; any id and value get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner so anything it observes follows this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar, the single field counted in the superclass call; any
        // other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                    // Sets bit 0x1, and returning true tells the base class to schedule a rebind;
                    // e.g. flags 0 become 0x1, after which hasPendingBindings reports true.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other toolbar field id leaves the flags alone.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change arriving during that run sets a fresh
            // bit and is not wiped.
            mDirtyFlags = 0;
        }
        // executeBindings does nothing besides this, so the whole pass consists of running the
        // toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
