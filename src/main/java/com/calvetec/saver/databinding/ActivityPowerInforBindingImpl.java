/*
 * Maps the 43 entries of the power information layout into the fields of ActivityPowerInforBinding
 * and hands binding work to the included toolbar. Static tables give each view with an ID, and the
 * toolbar include, a fixed array slot. The private constructor casts those slots in the superclass
 * parameter order, clears the root's tag, registers the toolbar as a contained binding and calls
 * invalidateAll. After that, a toolbar change sets bit 0x1 in mDirtyFlags and requestRebind
 * schedules executeBindings, which clears the flags and runs the toolbar's pending bindings.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.jncell.jndcgj.R;

public class ActivityPowerInforBindingImpl extends ActivityPowerInforBinding {

    /**
     * Shared by every instance, built once in the static block and read by mapBindings in the
     * public constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // The include sits inside slot 0, the root layout, and its binding is placed in slot 2.
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar"}
                , new int[]{2}
                , new int[]{R.layout.layout_toolbar});
        // Slots 1 and 3 to 42 come from view IDs, 41 entries; with the root in slot 0 and the
        // toolbar in slot 2 they fill all 43 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.powerInfo_NativeBanner, 1);
        sViewsWithIds.put(R.id.powerInfo_percentage_view, 3);
        sViewsWithIds.put(R.id.powerInfo_optimal_power, 4);
        sViewsWithIds.put(R.id.powerInfo_btn_optimize, 5);
        sViewsWithIds.put(R.id.powerInfo_headerHome_memoryContainer, 6);
        sViewsWithIds.put(R.id.powerInfo_ln_frameLoading, 7);
        sViewsWithIds.put(R.id.powerInfo_ln_frameTimeApp, 8);
        sViewsWithIds.put(R.id.powerInfo_imgApp1, 9);
        sViewsWithIds.put(R.id.powerInfo_txtTimeUseApp1, 10);
        sViewsWithIds.put(R.id.powerInfo_imgApp2, 11);
        sViewsWithIds.put(R.id.powerInfo_txtTimeUseApp2, 12);
        sViewsWithIds.put(R.id.powerInfo_imgApp3, 13);
        sViewsWithIds.put(R.id.powerInfo_txtTimeUseApp3, 14);
        sViewsWithIds.put(R.id.powerInfo_battery_status, 15);
        sViewsWithIds.put(R.id.powerInfo_layoutTemprature, 16);
        sViewsWithIds.put(R.id.powerInfo_txt_tempture, 17);
        sViewsWithIds.put(R.id.powerInfo_txtTemptureUnit, 18);
        sViewsWithIds.put(R.id.powerInfo_txtTemptureDes, 19);
        sViewsWithIds.put(R.id.powerInfo_layoutVoltage, 20);
        // Example: the view with ID powerInfo_txt_voltmeter lands in slot 21, which the
        // constructor passes as the txtVoltage argument, so field and ID names differ.
        sViewsWithIds.put(R.id.powerInfo_txt_voltmeter, 21);
        sViewsWithIds.put(R.id.powerInfo_txtVoltUnit, 22);
        sViewsWithIds.put(R.id.powerInfo_txtVoltDes, 23);
        sViewsWithIds.put(R.id.powerInfo_layoutmAh, 24);
        // Likewise, powerInfo_txt_miliMah_now in slot 25 becomes the txtMiliAmpe field.
        sViewsWithIds.put(R.id.powerInfo_txt_miliMah_now, 25);
        sViewsWithIds.put(R.id.powerInfo_txt_unit, 26);
        sViewsWithIds.put(R.id.powerInfo_txtmAhDes, 27);
        sViewsWithIds.put(R.id.powerInfo_ln_FramePower, 28);
        sViewsWithIds.put(R.id.powerInfo_title_powerSaving, 29);
        sViewsWithIds.put(R.id.powerInfo_img_images, 30);
        sViewsWithIds.put(R.id.powerInfo_txt_powerSaving, 31);
        sViewsWithIds.put(R.id.powerInfo_junkFile_rotateloading_images, 32);
        sViewsWithIds.put(R.id.powerInfo_imgHealth, 33);
        sViewsWithIds.put(R.id.powerInfo_txt_BatteryHealth, 34);
        sViewsWithIds.put(R.id.powerInfo_imgBattery, 35);
        // powerInfo_type_Battery in slot 36 becomes typePower, the last constructor argument.
        sViewsWithIds.put(R.id.powerInfo_type_Battery, 36);
        sViewsWithIds.put(R.id.powerInfo_imgBatteryCapacity, 37);
        sViewsWithIds.put(R.id.powerInfo_txtBatterCapacity, 38);
        sViewsWithIds.put(R.id.powerInfo_imgBatteryMaximum, 39);
        sViewsWithIds.put(R.id.powerInfo_txtBatterMaximumCapacity, 40);
        sViewsWithIds.put(R.id.powerInfo_imgLastFullCharge, 41);
        sViewsWithIds.put(R.id.powerInfo_txt_dateCharge, 42);
    }

    // bit 0x1: toolbar changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1;

    /**
     * Sizes the array at 43, one past the highest slot used (42); mapBindings fills it from the
     * view tree using the two static tables.
     */
    public ActivityPowerInforBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityPowerInforBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable field count, which the toolbar takes as local field 0. Every
        // cast must match the view type the layout declares at that slot; for example, slot 3 must
        // be a PercentageView.
        super(bindingComponent, root, 1
                , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[15]
                , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[5]
                , (com.calvetec.saver.databinding.LayoutToolbarBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[8]
                , (android.view.View) bindings[1]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[4]
                , (com.calvetec.saver.utils.circularpercentageview.PercentageView) bindings[3]
                , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[29]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[38]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[40]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[34]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[42]
                , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[25]
                , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[31]
                , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[17]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[19]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[18]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[10]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[12]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[14]
                , (android.widget.TextView) bindings[26]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[23]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[22]
                , (com.calvetec.saver.utils.customview.TextViewCustomBold) bindings[21]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[27]
                , (com.calvetec.saver.utils.customview.TextViewCustomMedium) bindings[36]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the toolbar so that its change notifications reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, once every field and the toolbar link are in place; it replaces the initial
        // -1 in mDirtyFlags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, folding any pending toolbar bit into the full-rebind
            // bit.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own views rebind in the same pass that
        // requestRebind schedules.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock first; the toolbar is asked afterwards without the lock, so a
            // pending toolbar change alone still returns true.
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
        // Forwards the same owner so the toolbar observes with this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is tracked; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.calvetec.saver.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.calvetec.saver.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId == 0) {
            // Example: with mDirtyFlags at 0, a toolbar notification with fieldId 0 leaves it at
            // 0x1 and returns true so a rebind is requested; any other fieldId returns false and
            // leaves the flags unchanged.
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
            // Cleared before the toolbar runs, so a change arriving during execution sets a fresh
            // bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings directly within this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
}
