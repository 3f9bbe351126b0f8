/*
 * Inflates a scan-list layout into itself when constructed, keeps an ObjectAnimator slot that
 * callers set and read, and memoises child lookups by id.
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

public final class ScanListNearWifiView extends RelativeLayout {

    public ObjectAnimator mFanAnimator;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ScanListNearWifiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_animation_scan_list_wifi, this);
    }

    public final ObjectAnimator getMFanAnimator() {
        return mFanAnimator;
    }

    public final void setMFanAnimator(ObjectAnimator mFanAnimator) {
        this.mFanAnimator = mFanAnimator;
    }

    /**
     * The first lookup of an id falls through to findViewById and caches a non-null result. Misses
     * are not cached, so an absent id is searched again on every call.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }
}
