/*
 * Relative layout wrapping the file-cache cleaning Lottie animation. showWithCallback makes the
 * view visible, starts the animation and registers an AnimationEndCallback built from this view
 * and the caller's listener. Child views come from getViewById, which caches findViewById results.
 */
package com.calvetec.saver.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.support.AnimationEndCallback;
import app.support.HomeAnimationListener;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CleanFilesCache extends RelativeLayout {
    public Map viewCache;

    public CleanFilesCache(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = new LinkedHashMap();
        LayoutInflater.from(this.getContext())
            .inflate(R.layout.layout_clean_file_cache_file, this);
    }

    public View getViewById(final int viewId) {
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            if (view != null) {
                this.viewCache.put(viewId, view);
            }
        }

        return view;
    }

    public final void showWithCallback(HomeAnimationListener listener) {
        // 0 is View.VISIBLE, and the view is shown before playback starts.
        this.setVisibility(0);
        LottieAnimationView animationView = (LottieAnimationView) this.getViewById(R.id.junkClean_cleanFileOther);
        if (animationView != null) {
            animationView.playAnimation();
        }
        animationView = (LottieAnimationView) this.getViewById(R.id.junkClean_cleanFileOther);
        if (animationView != null) {
            // Every call adds one more callback, so two calls leave two attached; if the id is
            // missing from the layout, nothing plays and the listener is never registered.
            AnimationEndCallback endListener = new AnimationEndCallback(this, listener);
            // Register the listener on the animator of the view's drawable
            animationView.addAnimatorListener(endListener);
        }
    }
}
