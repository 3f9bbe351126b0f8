/*
 * Relative layout for a scan screen that inflates its content, hides one text view and loads a
 * wave drawable into the top image with Glide. Child views are looked up through getViewById,
 * which caches findViewById results in viewCache. Both constructors store the context before
 * calling initView, because inflation and Glide both use that field.
 */
package com.calvetec.saver.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.support.CommonUtils2;

import com.bumptech.glide.Glide;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;

public final class CleanAppOtherScanView extends RelativeLayout {
    public static final int DEFAULT_VALUE = 0;

    public Context context;

    public Map viewCache = new LinkedHashMap();

    public CleanAppOtherScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CleanAppOtherScanView(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public View getViewById(final int viewId) {
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            // Only views that are found get cached, so an id missing from the layout is searched
            // again on every call.
            if (view != null) {
                this.viewCache.put(viewId, view);
            }
        }

        return view;
    }

    public final void initView() {
        LayoutInflater.from(this.context)
            .inflate(R.layout.layout_scan_clean_app_other, this);
        TextView present = (TextView) this.getViewById(R.id.phoneBoostKill_present);

        if (present != null) {
            // 8 is View.GONE, so the text takes up no space.
            present.setVisibility(8);
        }

        try {
            Result.Companion companion;
            companion = Result.Companion;

            // Any exception thrown while loading is caught below, and the failure Result built
            // there is dropped, so setup goes on without the image.
            Glide.with(this.context).load(R.drawable.bg_wave_blue)
                .into((ImageView) this.getViewById(R.id.phoneBoostKill_ll_topImg));
            companion = Result.Companion;
        } catch (Throwable ex) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(ex);
            companion = Result.Companion;
        }


    }
}
