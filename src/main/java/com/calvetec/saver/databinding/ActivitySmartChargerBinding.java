/*
 * Abstract binding for the activity_smart_charger layout. It exposes the ad banner view, the
 * content and toolbar sub-bindings, the header image, and the charger and info containers as final
 * fields, each set once in the constructor. The static inflate creates a fresh hierarchy and bind
 * wraps an existing root. Both go through ViewDataBinding with DataBindingUtil's default component
 * and cast the result to this type.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivitySmartChargerBinding extends ViewDataBinding {
    @NonNull
    public final View adsBanner;
    @NonNull
    public final LayoutContentSmartChargerBinding contentBinding;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final RelativeLayout chargerLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    public ActivitySmartChargerBinding(Object _bindingComponent, View _root, int _localFieldCount, View adsBanner, LayoutContentSmartChargerBinding contentBinding, ImageView headerImage, RelativeLayout chargerLayout, LinearLayout infoLayout, LayoutSplashSmartChargerBinding splashBinding, LayoutToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsBanner = adsBanner;
        this.contentBinding = contentBinding;
        this.headerImage = headerImage;
        this.chargerLayout = chargerLayout;
        this.infoLayout = infoLayout;
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    public static ActivitySmartChargerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false means no parent layout params are
        // applied; the caller attaches the returned root.
        return (ActivitySmartChargerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart_charger, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmartChargerBinding bind(@NonNull View view) {
        // The layout id is passed so the library can match the view to activity_smart_charger
        // before the cast.
        return (ActivitySmartChargerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_smart_charger);
    }
}
