/*
 * Holds typed references to the views of the home screen layout: a drawer whose navigation panel
 * embeds a separate header binding. Instances come from inflate, which builds a new detached view
 * tree, or from bind, which wraps an existing one. Both pass the layout id and the app-wide
 * default component to the library, which returns the concrete binding registered for that layout.
 * That subclass collects every view from the tree and passes them all to the constructor, which
 * keeps a subset as public final fields. Callers then read these fields directly instead of
 * looking views up by id.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.calvetec.saver.base.widget.CommonCircleHome;
import com.calvetec.saver.base.widget.WaveProgressBarJava;
import com.google.android.material.navigation.NavigationView;
import com.huawei.jncell.jndcgj.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final View nativeAdsView;

    @NonNull
    public final View adsBannerView;

    /**
     * Set from the view with id homeFragment_bgCenter, which sits at slot 28 of the subclass's
     * binding array.
     */
    @NonNull
    public final View centerBackground;

    /**
     * Set from the view with id homeFragment_bgTop (slot 8). The view with id
     * homeFragment_topBackground (slot 7) is passed through the separate topBackgroundLayout
     * parameter.
     */
    @NonNull
    public final View topBackground;

    @NonNull
    public final TextView appManagerButton;

    @NonNull
    public final TextView autoCleanButton;

    @NonNull
    public final TextView batteryCapacityText;

    @NonNull
    public final TextView batteryFullText;

    @NonNull
    public final TextView batteryInfoButton;

    @NonNull
    public final TextView batteryPercentText;

    @NonNull
    public final TextView batteryTempText;

    @NonNull
    public final TextView batteryVoltageText;

    /**
     * Set from homeFragment_btnBoost: that id maps to slot 35, and bindings[35] is the eighth view
     * argument.
     */
    @NonNull
    public final TextView boostButton;

    @NonNull
    public final CardView cardWaveProgressBar;

    @NonNull
    public final CommonCircleHome circleView;

    @NonNull
    public final TextView chargeButton;

    @NonNull
    public final ConstraintLayout estimateQuestionDialog;

    @NonNull
    public final ImageView estimateQuestionImage;

    @NonNull
    public final TextView estimateTitleText;

    /**
     * Taken from slot 0 of the mapped views, the outermost element that the other views sit
     * inside.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final TextView cleanButton;

    @NonNull
    public final TextView cleanNotifyButton;

    @NonNull
    public final TextView cpuCoolerButton;

    /**
     * Set from the view with id homeFragment_icHomeCharging (slot 14).
     */
    @NonNull
    public final ImageView chargingIcon;

    @NonNull
    public final TextView manageBatteryButton;

    @NonNull
    public final TextView optimizeButton;

    @NonNull
    public final TextView powerSaveButton;

    @NonNull
    public final TextView powerSaveSettingButton;

    @NonNull
    public final TextView smartSaverButton;

    @NonNull
    public final ConstraintLayout threeController;

    @NonNull
    public final ConstraintLayout timeEstimateContainer;

    @NonNull
    public final TextView timeEstimateEndText;

    @NonNull
    public final TextView timeEstimateFirstText;

    @NonNull
    public final ConstraintLayout topController;

    /**
     * Set from homeFragment_headerView (slot 9). It is a custom header widget, not the drawer's
     * header binding below.
     */
    @NonNull
    public final BaseHeaderView headerView;

    /**
     * Binding of the included drawer header layout. The library builds it inside navigationView
     * and stores it at slot 6. Its own fields give access to the drawer's switches and text
     * entries.
     */
    @NonNull
    public final HomeNavHeaderBinding navHeaderBinding;

    /**
     * The panel that hosts the included header's views. It sits at slot 3, the slot that the
     * include table names as the include's parent.
     */
    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final WaveProgressBarJava waveProgressBar;

    /**
     * Every mapped view arrives as a separate positional argument, so the subclass must pass them
     * in exactly this order and with matching types. The fields are assigned from a subset of
     * them. _localFieldCount tells the base class how many observable slots to reserve; the home
     * screen passes 1, for its nested header binding.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View nativeAdsView, View adsBannerView, View centerBackground,
            View topBackground, TextView appManagerButton, TextView autoCleanButton,
            TextView batteryInfoButton, TextView boostButton, TextView chargeButton,
            TextView cleanButton, TextView cleanNotifyButton, TextView cpuCoolerButton,
            TextView manageBatteryButton, TextView optimizeButton, TextView powerSaveButton,
            TextView powerSaveSettingButton, TextView smartSaverButton, CardView cardWaveProgressBar,
            CommonCircleHome circleView, ConstraintLayout estimateQuestionDialog,
            ImageView estimateQuestionImage, ImageView estimateQuestionTopImage,
            DrawerLayout drawerLayout, ConstraintLayout fourController, TextView fourTitleText,
            BaseHeaderView headerView, ImageView chargingIcon, HomeNavHeaderBinding navHeaderBinding,
            NavigationView navigationView, TextView quickBoostDesText, ImageView quickBoostImage,
            ImageView quickBoostImageNext, TextView quickBoostTitleText, NestedScrollView scrollView,
            ConstraintLayout secondController, ConstraintLayout threeController,
            ConstraintLayout timeEstimateContainer, ConstraintLayout topBackgroundLayout,
            ConstraintLayout topController, TextView batteryCapacityText, TextView batteryFullText,
            TextView batteryPercentText, TextView batteryPppText, TextView batteryTempText,
            TextView batteryVoltageText, TextView timeEstimateEndText, TextView timeEstimateEndUnitText,
            TextView timeEstimateFirstText, TextView timeEstimateFirstUnitText,
            TextView estimateTitleText, WaveProgressBarJava waveProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdsView = nativeAdsView;
        this.adsBannerView = adsBannerView;
        this.centerBackground = centerBackground;
        this.topBackground = topBackground;
        this.appManagerButton = appManagerButton;
        this.autoCleanButton = autoCleanButton;
        this.batteryCapacityText = batteryCapacityText;
        this.batteryFullText = batteryFullText;
        this.batteryInfoButton = batteryInfoButton;
        this.batteryPercentText = batteryPercentText;
        this.batteryTempText = batteryTempText;
        this.batteryVoltageText = batteryVoltageText;
        this.boostButton = boostButton;
        this.cardWaveProgressBar = cardWaveProgressBar;
        this.circleView = circleView;
        this.chargeButton = chargeButton;
        this.estimateQuestionDialog = estimateQuestionDialog;
        this.estimateQuestionImage = estimateQuestionImage;
        this.estimateTitleText = estimateTitleText;
        this.drawerLayout = drawerLayout;
        this.cleanButton = cleanButton;
        this.cleanNotifyButton = cleanNotifyButton;
        this.cpuCoolerButton = cpuCoolerButton;
        this.headerView = headerView;
        this.chargingIcon = chargingIcon;
        this.manageBatteryButton = manageBatteryButton;
        this.navHeaderBinding = navHeaderBinding;
        this.navigationView = navigationView;
        this.optimizeButton = optimizeButton;
        this.powerSaveButton = powerSaveButton;
        this.powerSaveSettingButton = powerSaveSettingButton;
        this.smartSaverButton = smartSaverButton;
        this.threeController = threeController;
        this.timeEstimateContainer = timeEstimateContainer;
        this.timeEstimateEndText = timeEstimateEndText;
        this.timeEstimateFirstText = timeEstimateFirstText;
        this.topController = topController;
        this.waveProgressBar = waveProgressBar;
    }

    /**
     * Inflates home_fragment with no parent and attachToRoot set to false. The returned binding's
     * root is therefore detached, and the caller must add it to a container itself. The default
     * component may be null when the app has not set one.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from home_fragment. The layout id selects which
     * concrete binding maps the tree, so the view must come from that layout for the slots to line
     * up.
     */
    public static HomeFragmentBinding bind(@NonNull View view) {
        return (HomeFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.home_fragment);
    }
}
