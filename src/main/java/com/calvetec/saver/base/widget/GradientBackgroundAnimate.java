/*
 * Fills the whole view with a diagonal linear gradient from the top-left to the bottom-right
 * corner. The start and end colours default to a white resource and can be overridden by styled
 * attributes read once in the constructor; onDraw builds a new gradient from the current measured
 * size on every draw, so it follows any size change.
 */
package com.calvetec.saver.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;


import com.huawei.jncell.jndcgj.R;
import kotlin.jvm.internal.Intrinsics;

public final  class GradientBackgroundAnimate extends View {
    public int endColor;
    public final Paint paint;
    public int startColor;

    public GradientBackgroundAnimate(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public GradientBackgroundAnimate(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.endColor = ContextCompat.getColor(this.getContext(), R.color.color_white);
        this.startColor = ContextCompat.getColor(this.getContext(), R.color.color_white);
        this.paint = new Paint();
        this.endColor = ContextCompat.getColor(context, R.color.color_white);
        this.startColor = ContextCompat.getColor(context, R.color.color_white);
        // Without attributes, as when created from code, both colours stay at the default white.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientBackgroundAnimate);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026radientBackgroundAnimate)");
            // Attribute index 1 is the start colour and index 0 the end colour; each keeps the
            // default when absent.
            this.startColor = typedArray.getColor(1, this.startColor);
            this.endColor = typedArray.getColor(0, this.endColor);
            typedArray.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // CLAMP repeats the end colours past the gradient line, so the corners stay solid.
        final LinearGradient linearGradient = new LinearGradient(0f, 0f, (float) getMeasuredWidth(), (float) getMeasuredHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        Paint gradientPaint = this.paint;
        gradientPaint.setAntiAlias(true);
        gradientPaint.setStyle(Paint.Style.FILL);
        gradientPaint.setShader(linearGradient);
        canvas.drawPaint(gradientPaint);
    }

}
