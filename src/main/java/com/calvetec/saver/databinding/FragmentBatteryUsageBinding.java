/*
 * Holds typed references to the battery usage screen's ad banner, header and RecyclerView, and
 * offers the inflate and bind entry points for fragment_battery_usage. The views arrive through
 * the constructor from the subclass that looks them up.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class FragmentBatteryUsageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View adsBanner;
    @NonNull
    public final com.calvetec.saver.base.widget.BaseHeaderView headerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Arguments are positional: callers pass the banner, header, RecyclerView and title text view
     * in exactly this order.
     */
    public FragmentBatteryUsageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View adsBanner
        , com.calvetec.saver.base.widget.BaseHeaderView headerView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleDesText
    ) {
        // _localFieldCount is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsBanner = adsBanner;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentBatteryUsageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching it, so the caller attaches getRoot();
        // the default binding component is used.
        return (FragmentBatteryUsageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_usage, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBatteryUsageBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_battery_usage layout; the library's
        // result is cast to this type.
        return (FragmentBatteryUsageBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_battery_usage);
    }
}
