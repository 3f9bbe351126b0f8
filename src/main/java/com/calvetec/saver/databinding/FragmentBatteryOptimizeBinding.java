/*
 * Declares typed view references for the battery optimize screen and two ways to obtain them:
 * inflating a new layout, or binding to an existing root. The constructor takes sixteen views by
 * position from the concrete subclass, which looks them up. It stores the banner, animation,
 * container, header, completion animation and loading indicators as public final fields that
 * callers read directly.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.widget.RotateLoading;
import com.huawei.jncell.jndcgj.R;

/**
 * Abstract because view lookup and the rebind methods live in FragmentBatteryOptimizeBindingImpl;
 * instances reach callers through inflate or bind.
 */
public abstract class FragmentBatteryOptimizeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View adsBanner;
    @NonNull
    public final android.widget.ImageView animation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.calvetec.saver.base.widget.BaseHeaderView headerView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieDone;
    /**
     * RotateLoading indicators; in the constructor each one follows a TextView parameter with a
     * matching name prefix.
     */
    @NonNull
    public final RotateLoading tvAppRiskLoading;
    @NonNull
    public final RotateLoading tvDataBreachLoading;
    @NonNull
    public final RotateLoading tvDocRiskLoading;
    @NonNull
    public final RotateLoading tvNotifyCacheLoading;
    @NonNull
    public final RotateLoading tvSystemPowerLoading;

    /**
     * Arguments are positional, and neighbouring parameters often share a type, such as the
     * TextView and RotateLoading pairs. A swapped argument therefore still compiles but puts the
     * wrong view into a field.
     */
    public FragmentBatteryOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View adsBanner
        , android.widget.ImageView animation
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.calvetec.saver.base.widget.BaseHeaderView headerView
        , com.airbnb.lottie.LottieAnimationView lottieDone
        , android.widget.TextView tvAppRisk
        , RotateLoading tvAppRiskLoading
        , android.widget.TextView tvDataBreach
        , RotateLoading tvDataBreachLoading
        , android.widget.TextView tvDocRisk
        , RotateLoading tvDocRiskLoading
        , android.widget.TextView tvNotifyCache
        , RotateLoading tvNotifyCacheLoading
        , android.widget.TextView tvScan
        , android.widget.TextView tvSystemPower
        , RotateLoading tvSystemPowerLoading
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields
        // the library tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsBanner = adsBanner;
        this.animation = animation;
        this.container = container;
        this.headerView = headerView;
        this.lottieDone = lottieDone;
        this.tvAppRiskLoading = tvAppRiskLoading;
        this.tvDataBreachLoading = tvDataBreachLoading;
        this.tvDocRiskLoading = tvDocRiskLoading;
        this.tvNotifyCacheLoading = tvNotifyCacheLoading;
        this.tvSystemPowerLoading = tvSystemPowerLoading;
    }

    @NonNull
    public static FragmentBatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates fragment_battery_optimize with no parent and without attaching it, so the
        // caller must add getRoot() to a container itself. The default component comes from
        // DataBindingUtil, and the library's result is cast to this type.
        return (FragmentBatteryOptimizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_optimize, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBatteryOptimizeBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_battery_optimize layout; the library finds
        // or builds the binding for it, and the result is cast to this type.
        return (FragmentBatteryOptimizeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_battery_optimize);
    }
}
