/*
 * Draws two round-capped arcs on every onDraw: a faint full circle as the track and a white arc
 * for the progress. setCurrentProgress clamps to 0..100 and invalidates. The stroke width is
 * recomputed from the current size at each draw.
 */
package com.calvetec.saver.base.widget.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top to the current progress in percent (the game booster's RAM
 * use).
 */
public class CircularProgressIndicator extends View {
    private double progress;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        for (Paint paint : new Paint[]{trackPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        trackPaint.setColor(Color.argb(60, 255, 255, 255));
        progressPaint.setColor(Color.WHITE);
    }

    public void setCurrentProgress(double progress) {
        // Values outside 0..100 are clamped, so the sweep never goes past a full circle.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twelfth of the shorter side; for example, 120 px gives 10 px.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        // The bounds are inset by half the stroke, so the ring is not clipped at the view's edges.
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // -90 degrees starts the arc at the top. Each percent is 3.6 degrees, so 25 sweeps 90
        // degrees to the three o'clock position.
        canvas.drawArc(bounds, -90, (float) (progress * 3.6), false, progressPaint);
    }
}
