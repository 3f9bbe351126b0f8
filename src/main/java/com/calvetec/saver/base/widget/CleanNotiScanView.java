/*
 * Relative layout for the notification-clean animation. Both constructors store the context and
 * then call initView, which inflates the layout and hides one text view. Children are fetched
 * through getViewById, which caches each view it finds by id.
 */
package com.calvetec.saver.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CleanNotiScanView extends RelativeLayout {

    public Context context;

    /**
     * This field is initialized before the constructor body runs, so initView's lookups can
     * already use the cache.
     */
    public Map viewCache = new LinkedHashMap();

    public CleanNotiScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CleanNotiScanView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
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

    public final void initView() {
        LayoutInflater.from(this.context)
            .inflate(R.layout.layout_animation_clean_noti, this);
        TextView present = (TextView) this.getViewById(R.id.phoneBoostKill_present);

        if (present != null) {
            // 8 is View.GONE, so the text is removed from layout rather than left as an empty gap.
            present.setVisibility(8);
        }

    }
}
