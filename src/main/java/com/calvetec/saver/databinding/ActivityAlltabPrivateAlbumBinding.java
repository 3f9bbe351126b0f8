/*
 * Declares the public view fields and the factories for the all-tab private album screen's data
 * binding. The fields are an included toolbar binding, a banner view, a TabLayout and a
 * ViewPager2. inflate and bind both go through ViewDataBinding with the default component and cast
 * the result to this abstract type.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityAlltabPrivateAlbumBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarPrivateAlbumBinding toolbar;

    @NonNull
    public final View actTabAlbumSavingNativeBanner;

    @NonNull
    public final TabLayout actTabAlbumTabLayout;

    @NonNull
    public final ViewPager2 actTabAlbumViewPager;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields the concrete
     * subclass tracks.
     */
    public ActivityAlltabPrivateAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarPrivateAlbumBinding toolbar, LottieAnimationView actTabAlbumProgress,
            View actTabAlbumSavingNativeBanner, TabLayout actTabAlbumTabLayout, ViewPager2 actTabAlbumViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.actTabAlbumSavingNativeBanner = actTabAlbumSavingNativeBanner;
        this.actTabAlbumTabLayout = actTabAlbumTabLayout;
        this.actTabAlbumViewPager = actTabAlbumViewPager;
    }

    @NonNull
    public static ActivityAlltabPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller attaches the root. The
        // cast fails if the library returns a binding of another type for this layout.
        return (ActivityAlltabPrivateAlbumBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_alltab_private_album, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlltabPrivateAlbumBinding bind(@NonNull View view) {
        // Binds an existing view tree; the layout id selects which binding to build for it.
        return (ActivityAlltabPrivateAlbumBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_alltab_private_album);
    }
}
