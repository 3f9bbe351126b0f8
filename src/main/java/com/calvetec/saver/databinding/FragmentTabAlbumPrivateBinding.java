/*
 * Holds the private album tab's four views: a recycler for the album contents, a Lottie animation
 * view, a label and an empty-state layout. The static bind and inflate helpers pass the
 * fragment_tab_album_private layout id to ViewDataBinding. ViewDataBinding constructs the
 * implementing subclass, which fills these fields through the constructor.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public abstract class FragmentTabAlbumPrivateBinding extends ViewDataBinding {
    /**
     * Filled from the actDetailFileAlbumGoogleProgress view; this binding never starts or stops
     * its animation.
     */
    public final LottieAnimationView googleProgressAnimation;
    public final TextView lockFileOtherLabel;
    /**
     * Filled from the actDetailFileAlbumNotFileEmpty view.
     */
    public final LinearLayout notFileEmptyLayout;
    public final RecyclerView privateAlbumRecycler;

    public FragmentTabAlbumPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView actDetailFileAlbumGoogleProgress, TextView actDetailFileAlbumLockFileOther, LinearLayout actDetailFileAlbumNotFileEmpty, RecyclerView rcvDetailsPrvateAlbum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.googleProgressAnimation = actDetailFileAlbumGoogleProgress;
        this.lockFileOtherLabel = actDetailFileAlbumLockFileOther;
        this.notFileEmptyLayout = actDetailFileAlbumNotFileEmpty;
        this.privateAlbumRecycler = rcvDetailsPrvateAlbum;
    }

    public static FragmentTabAlbumPrivateBinding bind(View view) {
        return (FragmentTabAlbumPrivateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab_album_private);
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller adds the root to a
     * container.
     */
    public static FragmentTabAlbumPrivateBinding inflate(LayoutInflater inflater) {
        return (FragmentTabAlbumPrivateBinding)inflateInternal(inflater, R.layout.fragment_tab_album_private, null, false, DataBindingUtil.getDefaultComponent());
    }

}
