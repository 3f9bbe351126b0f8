/*
 * Declares the view fields of the power information screen and two static ways to get a binding
 * for it. The constructor takes every view of the layout in a fixed order but keeps only twelve of
 * them as public final fields, among them the optimize button, the included toolbar binding and
 * the percentage view. Both inflate and bind go through the data binding runtime with the default
 * component for activity_power_infor, and the result is cast to this type.
 */
package com.calvetec.saver.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.utils.circularpercentageview.PercentageView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityPowerInforBinding extends ViewDataBinding {

    /**
     * Each field is set exactly once in the constructor from the argument of the same name and is
     * never reassigned.
     */
    @NonNull
    public final com.calvetec.saver.utils.customview.TextViewCustomBold btnOptimize;
    /**
     * A nested binding for the included toolbar layout rather than a plain view; the toolbar's own
     * views are reached through its fields.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final RelativeLayout lnFramePower;
    /**
     * Held only as View, so the concrete container type is whatever the layout declares at that
     * ID.
     */
    @NonNull
    public final View powerInfoNativeBanner;
    @NonNull
    public final PercentageView percentageView;
    @NonNull
    public final com.calvetec.saver.utils.customview.TextViewCustomMedium txtBatterCapacity;
    @NonNull
    public final com.calvetec.saver.utils.customview.TextViewCustomMedium txtBatterMaximumCapacity;
    @NonNull
    public final com.calvetec.saver.utils.customview.TextViewCustomMedium txtBatteryHealth;
    @NonNull
    public final com.calvetec.saver.utils.customview.TextViewCustomBold txtMiliAmpe;
    @NonNull
    public final com.calvetec.saver.utils.customview.TextViewCustomBold txtTempture;
    @NonNull
    public final com.calvetec.saver.utils.customview.TextViewCustomBold txtVoltage;
    @NonNull
    public final com.calvetec.saver.utils.customview.TextViewCustomMedium typePower;

    /**
     * The argument order must match the order in which a concrete subclass passes its mapped
     * slots; shifting one position would hand a view to the wrong parameter, and where the types
     * differ the subclass's cast fails with ClassCastException. _localFieldCount tells the base
     * class how many observable fields to track.
     */
    public ActivityPowerInforBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.calvetec.saver.utils.customview.TextViewCustomBold batteryStatus
            , com.calvetec.saver.utils.customview.TextViewCustomBold btnOptimize
            , LayoutToolbarBinding toolbar
            , androidx.constraintlayout.widget.ConstraintLayout powerInfoHeaderHomeMemoryContainer
            , android.widget.ImageView powerInfoImgApp1
            , android.widget.ImageView powerInfoImgApp2
            , android.widget.ImageView powerInfoImgApp3
            , android.widget.ImageView powerInfoImgBattery
            , android.widget.ImageView powerInfoImgBatteryCapacity
            , android.widget.ImageView powerInfoImgBatteryMaximum
            , android.widget.ImageView powerInfoImgHealth
            , android.widget.ImageView powerInfoImgImages
            , android.widget.ImageView powerInfoImgLastFullCharge
            , android.widget.ImageView powerInfoJunkFileRotateloadingImages
            , android.widget.LinearLayout powerInfoLayoutTemprature
            , android.widget.LinearLayout powerInfoLayoutVoltage
            , android.widget.LinearLayout powerInfoLayoutmAh
            , android.widget.ProgressBar powerInfoLnFrameLoading
            , android.widget.RelativeLayout lnFramePower
            , android.widget.LinearLayout powerInfoLnFrameTimeApp
            , View powerInfoNativeBanner
            , com.calvetec.saver.utils.customview.TextViewCustomMedium powerInfoOptimalPower
            , PercentageView percentageView
            , com.calvetec.saver.utils.customview.TextViewCustomBold powerInfoTitlePowerSaving
            , com.calvetec.saver.utils.customview.TextViewCustomMedium txtBatterCapacity
            , com.calvetec.saver.utils.customview.TextViewCustomMedium txtBatterMaximumCapacity
            , com.calvetec.saver.utils.customview.TextViewCustomMedium txtBatteryHealth
            , com.calvetec.saver.utils.customview.TextViewCustomMedium txtDateCharge
            , com.calvetec.saver.utils.customview.TextViewCustomBold txtMiliAmpe
            , com.calvetec.saver.utils.customview.TextViewCustomBold txtPowerSaving
            , com.calvetec.saver.utils.customview.TextViewCustomBold txtTempture
            , com.calvetec.saver.utils.customview.TextViewCustomMedium txtTemptureDes
            , com.calvetec.saver.utils.customview.TextViewCustomMedium txtTemptureUnit
            , com.calvetec.saver.utils.customview.TextViewCustomMedium txtTimeUseApp1
            , com.calvetec.saver.utils.customview.TextViewCustomMedium txtTimeUseApp2
            , com.calvetec.saver.utils.customview.TextViewCustomMedium txtTimeUseApp3
            , android.widget.TextView txtUnit
            , com.calvetec.saver.utils.customview.TextViewCustomMedium txtVoltDes
            , com.calvetec.saver.utils.customview.TextViewCustomMedium txtVoltUnit
            , com.calvetec.saver.utils.customview.TextViewCustomBold txtVoltage
            , com.calvetec.saver.utils.customview.TextViewCustomMedium txtmAhDes
            , com.calvetec.saver.utils.customview.TextViewCustomMedium typePower
    ) {
        // Registers the component, root view and observable field count with the data binding base
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOptimize = btnOptimize;
        this.toolbar = toolbar;
        this.lnFramePower = lnFramePower;
        this.powerInfoNativeBanner = powerInfoNativeBanner;
        this.percentageView = percentageView;
        this.txtBatterCapacity = txtBatterCapacity;
        this.txtBatterMaximumCapacity = txtBatterMaximumCapacity;
        this.txtBatteryHealth = txtBatteryHealth;
        this.txtMiliAmpe = txtMiliAmpe;
        this.txtTempture = txtTempture;
        this.txtVoltage = txtVoltage;
        this.typePower = typePower;
    }

    @NonNull
    public static ActivityPowerInforBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates activity_power_infor with no parent and without attaching, using the default
        // component set on DataBindingUtil.
        return (ActivityPowerInforBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_power_infor,
                null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPowerInforBinding bind(@NonNull View view) {
        // Binds a view that is already inflated against the activity_power_infor layout instead of
        // inflating a new one.
        return (ActivityPowerInforBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_power_infor);
    }
}
