/*
 * Holds typed references to the views of the smart save mode settings screen, so callers reach
 * them without looking them up by id. The static bind and inflate methods hand the
 * fragment_smart_save_mode_setting layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass then calls this constructor, which copies selected views into public
 * final fields. Balanced, sleep and standby modes each get an entry seek bar and an exit seek bar
 * with matching labels, and the sleep group adds start and end hour and minute pickers.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.huawei.jncell.jndcgj.R;

/**
 * Abstract, so instances come only from bind or inflate, which create the implementing subclass
 * that maps view ids to constructor arguments.
 */
public abstract class FragmentSmartSaveModeSettingBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View adsBanner;
    /**
     * Field names differ from the constructor parameter names, so the assignments in the
     * constructor are the only link between a field and its layout id.
     */
    public final AppCompatSeekBar balancedBatterySeekBar;
    public final AppCompatSeekBar balancedBatteryExitSeekBar;
    public final TextView balancedBatteryLabel;
    public final TextView balancedBatteryExitLabel;
    public final TextView resetButton;
    public final BaseHeaderView headerView;
    /**
     * Backgrounds behind the sleep time pickers, typed as plain View.
     */
    public final View sleepBgEndTime;
    public final View sleepBgStartTime;
    /**
     * Start and end times are each split over an hour picker and a minute picker, so reading a
     * full time takes two picker values.
     */
    public final NumberPicker endTimeHourPicker;
    public final NumberPicker endTimeMinutePicker;
    public final NumberPicker startTimeHourPicker;
    public final NumberPicker startTimeMinutePicker;
    public final AppCompatSeekBar sleepBatterySeekBar;
    public final AppCompatSeekBar  sleepBatteryExitSeekBar;
    public final TextView sleepBatteryLabel;
    public final TextView sleepBatteryExitLabel;
    /**
     * Filled from the fmSettingSSModeSleepTvBatteryTimeDes view.
     */
    public final TextView sleepBatteryTimeDes;
    public final AppCompatSeekBar standbyBatterySeekBar;
    public final AppCompatSeekBar standbyBatteryExitSeekBar;
    public final TextView standbyBatteryLabel;
    public final TextView standbyBatteryExitLabel;

    /**
     * Parameter order must match the positional casts in the implementing subclass. Reordering
     * either side puts views into the wrong fields or throws ClassCastException there.
     */
    public FragmentSmartSaveModeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout fmSettingSSModeBalancedLayout, ConstraintLayout fmSettingSSModeSleepLayout, ConstraintLayout fmSettingSSModeStandbyLayout, View fmSettingSSModeAdsBanner, AppCompatSeekBar fmSettingSSModeBalancedSBBattery, AppCompatSeekBar fmSettingSSModeBalancedSBBatteryExit, TextView fmSettingSSModeBalancedTvBattery, TextView fmSettingSSModeBalancedTvBatteryExit, TextView fmSettingSSModeBalancedTvTitle, TextView fmSettingSSModeTvReset, BaseHeaderView fmSettingSSModeHeaderView, NestedScrollView fmSettingSSModeScrollView, View fmSettingSSModeSleepBgEndTime, View fmSettingSSModeSleepBgStartTime, TextView fmSettingSSModeSleepNumPickerEndTimeCenter, NumberPicker fmSettingSSModeSleepNumPickerEndTimeH, NumberPicker fmSettingSSModeSleepNumPickerEndTimeM, TextView fmSettingSSModeSleepNumPickerStartTimeCenter, NumberPicker fmSettingSSModeSleepNumPickerStartTimeH, NumberPicker fmSettingSSModeSleepNumPickerStartTimeM, AppCompatSeekBar fmSettingSSModeSleepSBBattery, AppCompatSeekBar fmSettingSSModeSleepSBBatteryExit, TextView fmSettingSSModeSleepTvBattery, TextView fmSettingSSModeSleepTvBatteryExit, TextView fmSettingSSModeSleepTvBatteryTimeDes, TextView fmSettingSSModeSleepTvEndTime, TextView fmSettingSSModeSleepTvStartTime, TextView fmSettingSSModeSleepTvTitle, AppCompatSeekBar fmSettingSSModeStandbySBBattery, AppCompatSeekBar fmSettingSSModeStandbySBBatteryExit, TextView fmSettingSSModeStandbyTvBattery, TextView fmSettingSSModeStandbyTvBatteryExit, TextView fmSettingSSModeStandbyTvTitle) {
        // Passes the observed local field count through to the base class; the implementing
        // subclass supplies 0 here.
        super(_bindingComponent, _root, _localFieldCount);
        // Only these controls are kept. The three mode layouts, the titles, the scroll view, the
        // picker center labels and the start and end time text views are not stored once this
        // constructor returns.
        this.adsBanner = fmSettingSSModeAdsBanner;
        this.balancedBatterySeekBar = fmSettingSSModeBalancedSBBattery;
        this.balancedBatteryExitSeekBar = fmSettingSSModeBalancedSBBatteryExit;
        this.balancedBatteryLabel = fmSettingSSModeBalancedTvBattery;
        this.balancedBatteryExitLabel = fmSettingSSModeBalancedTvBatteryExit;
        // The reset control is a TextView, filled from the fmSettingSSModeTvReset argument.
        this.resetButton = fmSettingSSModeTvReset;
        this.headerView = fmSettingSSModeHeaderView;
        this.sleepBgEndTime = fmSettingSSModeSleepBgEndTime;
        this.sleepBgStartTime = fmSettingSSModeSleepBgStartTime;
        this.endTimeHourPicker = fmSettingSSModeSleepNumPickerEndTimeH;
        this.endTimeMinutePicker = fmSettingSSModeSleepNumPickerEndTimeM;
        this.startTimeHourPicker = fmSettingSSModeSleepNumPickerStartTimeH;
        this.startTimeMinutePicker = fmSettingSSModeSleepNumPickerStartTimeM;
        this.sleepBatterySeekBar = fmSettingSSModeSleepSBBattery;
        this.sleepBatteryExitSeekBar = fmSettingSSModeSleepSBBatteryExit;
        this.sleepBatteryLabel = fmSettingSSModeSleepTvBattery;
        this.sleepBatteryExitLabel = fmSettingSSModeSleepTvBatteryExit;
        this.sleepBatteryTimeDes = fmSettingSSModeSleepTvBatteryTimeDes;
        this.standbyBatterySeekBar = fmSettingSSModeStandbySBBattery;
        this.standbyBatteryExitSeekBar = fmSettingSSModeStandbySBBatteryExit;
        this.standbyBatteryLabel = fmSettingSSModeStandbyTvBattery;
        this.standbyBatteryExitLabel = fmSettingSSModeStandbyTvBatteryExit;
    }

    /**
     * Attaches to a view tree that is already inflated, using the default binding component; the
     * layout id tells the base class which binding class to create.
     */
    public static FragmentSmartSaveModeSettingBinding bind(View view) {
        return (FragmentSmartSaveModeSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_smart_save_mode_setting);
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller must add the returned root
     * to a container itself.
     */
    public static FragmentSmartSaveModeSettingBinding inflate(LayoutInflater inflater) {
        return (FragmentSmartSaveModeSettingBinding)inflateInternal(inflater, R.layout.fragment_smart_save_mode_setting, null, false, DataBindingUtil.getDefaultComponent());
    }

}
