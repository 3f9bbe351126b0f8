/*
 * Abstract binding for the activity_smart_charger_boost layout, exposing the banner view, the
 * included toolbar binding and the PinChargerView as final fields. The static inflate builds a
 * detached hierarchy and bind wraps an existing one. Both use DataBindingUtil's default component
 * and cast to this type.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.widget.PinChargerView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivitySmartChargerBoostBinding extends ViewDataBinding {
    @NonNull
    public final View bannerView;
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final PinChargerView pinChargerView;

    public ActivitySmartChargerBoostBinding(Object _bindingComponent, View _root, int _localFieldCount, View bannerView, LayoutToolbarBinding toolbarBinding, PinChargerView pinChargerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.toolbarBinding = toolbarBinding;
        this.pinChargerView = pinChargerView;
    }

    @NonNull
    public static ActivitySmartChargerBoostBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false attachToParent leave attaching the returned root to the
        // caller.
        return (ActivitySmartChargerBoostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart_charger_boost, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmartChargerBoostBinding bind(@NonNull View view) {
        // The cast succeeds only when the view comes from activity_smart_charger_boost.
        return (ActivitySmartChargerBoostBinding) ViewDataBinding.bind(
            DataBindingUtil.getDefaultComponent(), view, R.layout.activity_smart_charger_boost);
    }
}
