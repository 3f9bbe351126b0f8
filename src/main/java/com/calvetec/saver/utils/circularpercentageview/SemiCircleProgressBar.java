/*
 * Custom view that draws a white, round-capped arc over the top half of a circle, with its length
 * set by progress; setProgress stores the value and invalidates the view so onDraw redraws it.
 */
package com.calvetec.saver.utils.circularpercentageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The half ring drawn across the top of the Wi-Fi security screen's clock.
 */
public class SemiCircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /** 0 to 100: how much of the half ring is drawn. */
    private int progress = 100;

    public SemiCircleProgressBar(Context context) {
        this(context, null);
    }

    public SemiCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SemiCircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke scales with the smaller side, so a 240 by 120 view gets 10 px.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        // The oval is inset by half the stroke so the thick line stays inside the view; it is a
        // square as wide as the view.
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getWidth() - stroke / 2);
        // The arc starts at 180° on the left and sweeps clockwise over the top. Progress 50 sweeps
        // 90° and ends straight up; 100 reaches the right side.
        canvas.drawArc(bounds, 180, 180 * progress / 100f, false, paint);
    }
}
