/*
 * Hosts an inflated CPU-scan layout and sets text inside it. The constructor inflates the layout
 * into this view, setContent shows the content text view and, for a non-empty string, renders it
 * as HTML into the done-content view, and findCachedViewById memoizes child lookups in viewCache.
 * The check time and fan animator are only stored and returned here.
 */
package com.calvetec.saver.base.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CpuScanView extends RelativeLayout {
    public View contentView;
    public Context context;
    public ObjectAnimator fanAnimator;
    public long checkTime = 1300L;

    /**
     * Maps view ids to children already found, so repeated lookups skip findViewById.
     */
    public Map viewCache = new LinkedHashMap();

    public CpuScanView(Context context, AttributeSet attributeSet, int def) {
        super(context, attributeSet, def);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Inflating with this as the root attaches the layout's views directly to this layout.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.layout_anmation_cpu, this);
        this.contentView = viewInflate;
    }

    public final long getCheckTime() {
        return this.checkTime;
    }

    public final ObjectAnimator getMFanAnimator() {
        return this.fanAnimator;
    }

    public final void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public final void setContent(String value) {
        // The content view is made visible even when value is empty.
        TextView textView = (TextView) ((TextViewCustomBold) findCachedViewById(R.id.phoneBoostKill_tv_content));
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(value)) {
            // API 24 and later take the two-argument fromHtml with flag value 63; older versions
            // use the one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                TextView doneTextView = (TextView) ((TextViewCustomBold) findCachedViewById(R.id.animationCpu_tvAnimateDoneContent));
                if (doneTextView != null) {
                    doneTextView.setText(Html.fromHtml(value , 63));
                }
            } else {
                TextView doneTextView = (TextView) ((TextViewCustomBold) findCachedViewById(R.id.animationCpu_tvAnimateDoneContent));
                if (doneTextView != null) {
                    doneTextView.setText(Html.fromHtml(value));
                }
            }
        }
    }

    public final void setMFanAnimator(ObjectAnimator animator) {
        this.fanAnimator = animator;
    }

    /**
     * Returns the cached child for id, looking it up and caching it on first use; a missing view
     * returns null and is not cached, so each later call searches again.
     */
    public View findCachedViewById(int id) {
        Map map = this.viewCache;
        Object value = map.get(id);
        if (value == null) {
            View view = (View) findViewById(id);
            if (view == null) {
                return null;
            }
            map.put(id, view);
            value = view;
        }
        return (View) value;
    }
}
