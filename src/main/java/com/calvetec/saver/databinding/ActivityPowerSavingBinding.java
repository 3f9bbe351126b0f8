/*
 * Declares the power saving screen's binding fields, namely a view pager with its tab layout, the
 * included base header binding and a native banner view, plus inflate and bind helpers that go
 * through the data binding runtime for the activity_power_saving layout.
 */
package com.calvetec.saver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

abstract public class ActivityPowerSavingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 appManagerViewPager;
    /**
     * A nested binding for the included header layout, so the header's views are reached through
     * its fields.
     */
    @NonNull
    public final BaseHeaderLayoutBinding header;
    @NonNull
    public final View appPowerSavingNativeBanner;
    @NonNull
    public final com.google.android.material.tabs.TabLayout appPowerTabLayout;

    /**
     * Parameters follow the order in which a concrete subclass casts its mapped slots; each kept
     * view is assigned once to its final field.
     */
    public ActivityPowerSavingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 appManagerViewPager
        , BaseHeaderLayoutBinding header
        , com.airbnb.lottie.LottieAnimationView ppProgress
        , View appPowerSavingNativeBanner
        , com.google.android.material.tabs.TabLayout appPowerTabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appManagerViewPager = appManagerViewPager;
        this.header = header;
        this.appPowerSavingNativeBanner = appPowerSavingNativeBanner;
        this.appPowerTabLayout = appPowerTabLayout;
    }

    @NonNull
    public static ActivityPowerSavingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places getRoot itself.
        return (ActivityPowerSavingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_power_saving,
                null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPowerSavingBinding bind(@NonNull View view) {
        return (ActivityPowerSavingBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_power_saving);
    }
}
