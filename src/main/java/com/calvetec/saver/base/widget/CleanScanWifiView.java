/*
 * Relative layout that inflates the Wi-Fi scan animation and returns its child views through a
 * caching getViewById. Callers can attach an ObjectAnimator with the setter and read it back; this
 * class does nothing else with it.
 */
package com.calvetec.saver.base.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CleanScanWifiView extends RelativeLayout {
    public ObjectAnimator fanAnimator;
    public Map viewCache;
    public final ObjectAnimator getMFanAnimator() {
        return this.fanAnimator;
    }

    public final void setMFanAnimator(ObjectAnimator animator) {
        this.fanAnimator = animator;
    }

    public CleanScanWifiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cache is created before inflation, so it exists before any lookup can reach it.
        this.viewCache = new LinkedHashMap();
        LayoutInflater.from(this.getContext())
            .inflate(R.layout.layout_animation_scanwifi, this);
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
}
