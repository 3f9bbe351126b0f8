/*
 * Declares the public fields and factories for the auto-clean screen's data binding. The fields
 * are a header view, an ads view, a switch, two NumberPickers for hour and minute, and several
 * plain views. The constructor takes eighteen views and assigns eight of them to fields. inflate
 * and bind delegate to ViewDataBinding with the default component, casting the result to this
 * type.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityAutoCleanBinding extends ViewDataBinding {
    @NonNull
    public final BaseHeaderView actAutoCleanHeader;

    @NonNull
    public final View actAutoCleanNativeAds;

    @NonNull
    public final View actAutoCleanSetTimeMash;

    @NonNull
    public final View actAutoCleanSleepBgStartTime;

    @NonNull
    public final NumberPicker actAutoCleanSleepNumPickerStartTimeH;

    @NonNull
    public final NumberPicker actAutoCleanSleepNumPickerStartTimeM;

    @NonNull
    public final SwitchCompat actAutoCleanSwitch;

    @NonNull
    public final View actAutoCleanViewCenter;

    /**
     * The arguments follow a fixed order that the concrete subclass must match. The two
     * NumberPickers arrive as the hour (H) picker first, then the minute (M) picker, and they must
     * not be swapped.
     */
    public ActivityAutoCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseHeaderView actAutoCleanHeader, ImageView actAutoCleanImageHeader,
            Guideline actAutoCleanImageHeaderEnd, Guideline actAutoCleanImageHeaderStart, View actAutoCleanNativeAds,
            ConstraintLayout actAutoCleanSetTime, View actAutoCleanSetTimeMash, View actAutoCleanSleepBgStartTime,
            TextView actAutoCleanSleepNumPickerStartTimeCenter, NumberPicker actAutoCleanSleepNumPickerStartTimeH,
            NumberPicker actAutoCleanSleepNumPickerStartTimeM, SwitchCompat actAutoCleanSwitch,
            ConstraintLayout actAutoCleanTopDetail, TextView actAutoCleanTvHeader, TextView actAutoCleanTvSwDesMode,
            TextView actAutoCleanTvSwTitleMode, TextView actAutoCleanTvSwTitleSetTime, View actAutoCleanViewCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actAutoCleanHeader = actAutoCleanHeader;
        this.actAutoCleanNativeAds = actAutoCleanNativeAds;
        this.actAutoCleanSetTimeMash = actAutoCleanSetTimeMash;
        this.actAutoCleanSleepBgStartTime = actAutoCleanSleepBgStartTime;
        this.actAutoCleanSleepNumPickerStartTimeH = actAutoCleanSleepNumPickerStartTimeH;
        this.actAutoCleanSleepNumPickerStartTimeM = actAutoCleanSleepNumPickerStartTimeM;
        this.actAutoCleanSwitch = actAutoCleanSwitch;
        this.actAutoCleanViewCenter = actAutoCleanViewCenter;
    }

    @NonNull
    public static ActivityAutoCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached; the caller is responsible for attaching getRoot().
        return (ActivityAutoCleanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_clean, null,
                false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAutoCleanBinding bind(@NonNull View view) {
        // Binds a tree that was already inflated from activity_auto_clean; a mismatched binding
        // type fails the cast.
        return (ActivityAutoCleanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_auto_clean);
    }
}
