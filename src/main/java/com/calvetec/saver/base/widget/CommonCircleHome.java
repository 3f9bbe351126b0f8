/*
 * Draws a square circular gauge made of a full background ring, a progress arc covering
 * progress/maxProgress of a circle, and a filled disc inside both. onMeasure forces the view
 * square and derives the stroke width, inner inset and ring width from its side, and onDraw
 * applies them each frame, falling back to its own ratio while they still hold the -1 values from
 * the constructor. setProgressCircle stores the value, switches the arc between the low and full
 * colours and requests a redraw; the clockwise flag picks an arc centred on the top or a
 * counter-clockwise arc starting at the top. The size-change callback is only stored and returned
 * here.
 */
package com.calvetec.saver.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.support.UnaryFunction;

import com.huawei.jncell.jndcgj.R;
import kotlin.jvm.internal.Intrinsics;

public final class CommonCircleHome extends View{
    public int backgroundCircleColor;
    public final Paint backgroundPaint;
    public float backgroundStrokeWidth;
    public boolean clockwise;
    public int fullColor;
    /**
     * Gap between the progress stroke and the inner disc; the background ring width is derived as
     * this minus strokeWidth.
     */
    public float innerInset;
    public int lowColor;
    public float maxProgress;
    public UnaryFunction sizeChangeCallback;
    public int progressColor;
    public float progress;
    public final Paint progressPaint;
    public int size;
    public int strokeColor;
    public float strokeWidth;

    /**
     * -1 means not yet computed; onSizeChanged fills it from the view size once, and setDwave
     * overrides it.
     */
    public int waveOffset;
    public static final int defaultOffset = 0;



    /**
     * Loads the low and full colours and sets both paints to anti-aliased, round-capped strokes;
     * their widths and colours are applied in onDraw on every frame.
     */
    public final void initPaints() {
        this.fullColor = ContextCompat.getColor(getContext(), R.color.color_wave_home_full);
        this.lowColor = ContextCompat.getColor(getContext(), R.color.color_wave_home_low);
        Paint background = this.backgroundPaint;
        background.setAntiAlias(true);
        background.setStyle(Paint.Style.STROKE);
        background.setStrokeCap(Paint.Cap.ROUND);
        Paint progressArc = this.progressPaint;
        progressArc.setAntiAlias(true);
        progressArc.setStrokeCap(Paint.Cap.ROUND);
        progressArc.setStyle(Paint.Style.STROKE);
        Path offsetPath = new Path();
        new Paint(1).setStyle(Paint.Style.FILL);
    }

    public final UnaryFunction getMOnSizeChangeCallback() {
        return this.sizeChangeCallback;
    }


    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Still -1 means onMeasure has not set the sizes yet, so they are derived here: a
        // 460-pixel side gives a stroke of about 20 and an inset of about 25, leaving a background
        // ring about 5 wide.
        if (this.strokeWidth < ((float) 0)) {
            float min = ((float) Math.min(getWidth(), getHeight())) * 0.04347826f;
            this.strokeWidth = min;
            this.innerInset = 1.25f * min;
            this.backgroundStrokeWidth = this.innerInset - this.strokeWidth;
        }
        // Insetting by half the stroke keeps the whole stroke inside the view: a 420-pixel view
        // with stroke 20 gives the oval 10..410 on both axes.
        RectF rectF = new RectF(this.strokeWidth / ((float) 2), this.strokeWidth / ((float) 2), ((float) getWidth()) - (this.strokeWidth / ((float) 2)), ((float) getHeight()) - (this.strokeWidth / ((float) 2)));
        this.backgroundPaint.setColor(this.strokeColor);
        this.backgroundPaint.setStrokeWidth(this.backgroundStrokeWidth);
        this.progressPaint.setStrokeWidth(this.strokeWidth);
        this.progressPaint.setColor(this.progressColor);
        // The background ring is always a full circle, starting at the top (270 degrees).
        canvas.drawArc(rectF, 270f, 360f, false, this.backgroundPaint);
        // Progress is capped at the maximum before the sweep is computed.
        if (this.progress > this.maxProgress) {
            this.progress = this.maxProgress;
        }
        if (this.clockwise) {
            float current = this.progress;
            float max = this.maxProgress;
            float sweep = (current / max) * ((float) 360);
            // The arc is centred on the top: progress 50 of 100 gives a sweep of 180 starting at
            // 180, so it runs from the left side over the top to the right side.
            float startAngle = 270f - (sweep / ((float) 2));
            if (sweep > 360f) {
                sweep = 360f;
            }
            canvas.drawArc(rectF, startAngle, sweep, false, this.progressPaint);
        } else {
            float fullCircle = (float) 360;
            // The negative sweep draws counter-clockwise from the top and covers the part not yet
            // reached: progress 25 of 100 gives -(360 - 90) = -270.
            canvas.drawArc(rectF, 270f, -(fullCircle - ((this.progress / this.maxProgress) * fullCircle)), false, this.progressPaint);
        }
        Paint paint = new Paint();
        paint.setColor(this.backgroundCircleColor);
        paint.setAntiAlias(true);
        // The disc sits inside both stroke and inset: a 420-pixel square with stroke 20 and inset
        // 20 gives radius 210 - 20 - 20 = 170.
        canvas.drawCircle(((float) getWidth()) / ((float) 2), ((float) getHeight()) / ((float) 2), Math.min(((((float) getWidth()) / ((float) 2)) - this.strokeWidth) - this.innerInset, ((((float) getHeight()) / ((float) 2)) - this.strokeWidth) - this.innerInset), paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int min = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // The view is always square, using the smaller measured side, so the arcs draw as circles.
        setMeasuredDimension(min, min);
        // A 420-pixel side gives a stroke of 20; because the inset equals the stroke, the
        // background ring width becomes 0, which Android paints as a one-pixel hairline.
        float stroke = ((float) min) * 0.04761905f;
        this.strokeWidth = stroke;
        this.innerInset = 1.0f * stroke;
        this.backgroundStrokeWidth = this.innerInset - this.strokeWidth;
        this.size = min;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        new RectF(0.0f, 0.0f, (float) this.size, (float) this.size);
        int eighthSize = ((this.size / 2) / 2) / 2;
        // Computed only while still -1, so a value from setDwave is kept; with integer division a
        // size of 800 gives (800 / 40) * 3 = 60.
        if (this.waveOffset == -1) {
            this.waveOffset = (this.size / 40) * 3;
        }
        Path offsetPath = new Path();
        new Paint(1).setStyle(Paint.Style.FILL);
    }

    public final void setBackgroundCircleColor(int color) {
        // Takes a colour resource id, not a colour value, and resolves it through ContextCompat.
        this.backgroundCircleColor = ContextCompat.getColor(getContext(), color);
        invalidate();
    }

    public final void setBorderColor(int borderColor) {
    }

    public final void setBorderWidth(int borderWidth) {
    }

    public final void setDwave(int offset) {
        this.waveOffset = offset;
        invalidate();
    }

    public final void setHeight(int height) {
        invalidate();
    }

    public final void setMOnSizeChangeCallback(UnaryFunction unaryFunction) {
        this.sizeChangeCallback = unaryFunction;
    }

    /**
     * Unlike setProgressCircle this does not invalidate, so the new maximum shows on the next
     * redraw.
     */
    public final void setMax(float max) {
        this.maxProgress = max;
    }

    public final void setMaxProgress(float value) {
        // Progress is clamped to this value in onDraw.
        this.maxProgress = value;
    }

    public final void setProgressCircle(float newProgress) {
        // Skipping an unchanged value avoids a redundant colour check and invalidate.
        if (this.progress == newProgress) {
            return;
        }
        this.progress = newProgress;
        // The threshold is compared with the raw progress, not a fraction of the maximum: with a
        // maximum of 200, progress 40 still uses the full colour.
        if (newProgress <= 30.0f) {
            int current = this.progressColor;
            int low = this.lowColor;
            if (current != low) {
                this.progressColor = low;
            }
        } else {
            int current = this.progressColor;
            int full = this.fullColor;
            if (current != full) {
                this.progressColor = full;
            }
        }
        invalidate();
    }

    public final void setRotation(int rotation) {
        // Only 0 selects the clockwise drawing; any other value selects the counter-clockwise one.
        this.clockwise = rotation == 0;
    }

    public final void setSizeCallback(UnaryFunction sizeChangeCallback) {
        Intrinsics.checkNotNullParameter(sizeChangeCallback, "sizeChangeCallback");
        this.sizeChangeCallback = sizeChangeCallback;
    }

    public final void setStrokeColor(int color) {
        this.strokeColor = ContextCompat.getColor(getContext(), color);
        invalidate();
    }

    public final void setStrokeWidth(int width) {
        // No redraw is requested, and onMeasure replaces this value on its next pass.
        this.strokeWidth = (float) width;
    }

    public final void setWaveDuration(int i) {
    }

    public final void setWidth(int width) {
        invalidate();
    }

    public CommonCircleHome(Context context, AttributeSet attributeSet) {
        // Delegates with defStyle 0, then runs initPaints a second time; the Kotlin null check
        // throws NullPointerException for a null context.
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        initPaints();
    }

    public CommonCircleHome(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.strokeColor = ContextCompat.getColor(getContext(), R.color.white_15);
        this.backgroundCircleColor = ContextCompat.getColor(getContext(), R.color.color_bg_home_circle);
        // The -1 values act as a "not measured yet" marker checked in onDraw.
        this.strokeWidth = -1.0f;
        this.innerInset = -1.0f;
        this.backgroundStrokeWidth = -1.0f;
        this.progressColor = ContextCompat.getColor(getContext(), R.color.color_wave_home_full);
        ContextCompat.getColor(getContext(), R.color.color_wave_home_low);
        ContextCompat.getColor(getContext(), R.color.color_wave_home_low_behind);
        this.fullColor = ContextCompat.getColor(getContext(), R.color.color_wave_home_full);
        this.lowColor = ContextCompat.getColor(getContext(), R.color.color_wave_home_low);
        this.clockwise = true;
        this.progressPaint = new Paint(1);
        this.backgroundPaint = new Paint();
        this.maxProgress = 100.0f;
        this.waveOffset = -1;
        // Default side used by onSizeChanged until onMeasure stores the real one.
        this.size = 800;
        initPaints();
    }

}
