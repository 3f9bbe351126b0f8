/*
 * A RelativeLayout that inflates its own child layout, holding a scan animation, a done animation
 * and a text line, and exposes them as public fields. Both constructors store the context and run
 * initView, so the fields are set as soon as the view is built; setContentDone then shows the text
 * as HTML.
 */
package com.calvetec.saver.controller.deepclean.utilts;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public class DeepCleanView extends RelativeLayout {
    public static final int DEFAULT_VALUE = 0;
    public Context context;
    public TextView contentText;

    public LottieAnimationView scanAnimation;

    public LottieAnimationView doneAnimation;

    public DeepCleanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        // Passing this as the root attaches the inflated children directly to this view.
        LayoutInflater.from(this.context).inflate(R.layout.layout_anmation_deepclean, this);
        this.scanAnimation = findViewById(R.id.ll_anmation_scan);
        this.doneAnimation = findViewById(R.id.ll_anmationAvCleanFileDone);
        this.contentText = findViewById(R.id.tv_content);
    }

    public void setContentDone(final String contentDone) {
        this.contentText.setVisibility(View.VISIBLE);
        // The text view is made visible first, so an empty or null text still shows it, with
        // whatever text it held before.
        if (!TextUtils.isEmpty(contentDone)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.contentText.setText(Html.fromHtml(contentDone, Html.FROM_HTML_MODE_COMPACT));
            } else {
                this.contentText.setText(Html.fromHtml(contentDone));
            }
        }
    }

    public DeepCleanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }
}
