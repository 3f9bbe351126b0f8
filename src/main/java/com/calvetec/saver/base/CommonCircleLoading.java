/*
 * Spinner of eight short radial strokes around a circle, drawn in the splash blue with a different
 * alpha per stroke so brightness steps around the ring. The constructor precomputes sine and
 * cosine for each 45-degree position. It also starts an endlessly repeating 500 ms linear animator
 * from 0 to 255, whose updates go to AnimatorUpdateDispatcher. onMeasure forces a square size and
 * derives the stroke width, radius and center that onDraw uses, so drawing depends on a measure
 * pass having run. The animator is restarted on attach and cancelled on detach.
 */
package com.calvetec.saver.base;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import app.support.AnimatorUpdateDispatcher;

import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Pair;

public final class CommonCircleLoading extends View {

    public static final int startAngle = 0;

    /**
     * Animation phase in the 0–255 range; onDraw adds 255 minus this value to every stroke's
     * alpha.
     */
    public float alpha;
    public ArrayList<Pair<Double, Double>> dots;
    public float centerX;
    public float centerY;
    public float radius;
    public final Paint paint = new Paint(1);
    /**
     * Negative means unset; the first measure pass then sets it to one eighth of the side.
     */
    public float strokeWidth = -1f;
    public final ValueAnimator animator = ObjectAnimator.ofFloat(new float[]{0.0f, 255.0f});

    public CommonCircleLoading(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.alpha = 255.0f;
        ArrayList<Pair<Double, Double>> arrayList = new ArrayList<>();
        this.dots = arrayList;
        this.paint.setAntiAlias(true);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(ContextCompat.getColor(context, R.color.color_blue_splash));
        this.dots.clear();
        // One (sin, cos) pair for every 45 degrees around the circle
        int i2 = 0;
        while (i2 < 360) {
            int i3 = i2 + 45;
            // Pairs are stored as (sin, cos), so angle 0 lands at the top of the circle and angles
            // grow clockwise on screen.
            double radians = (double) ((float) Math.toRadians((double) ((float) i2)));
            Double valueOf = Double.valueOf(Math.sin(radians));
            Double valueOf2 = Double.valueOf(Math.cos(radians));
            i2 = i3;
            this.dots.add(new Pair<>(valueOf, valueOf2));
        }
        this.animator.setDuration(500);
        this.animator.addUpdateListener(new AnimatorUpdateDispatcher(this, 1));
        this.animator.setInterpolator(new LinearInterpolator());
        // -1 repeats the animation indefinitely.
        this.animator.setRepeatCount(-1);
        this.animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.animator.isStarted()) {
            this.animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        this.animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float offset = 255.0f - this.alpha;
        Iterator<Pair<Double, Double>> it = this.dots.iterator();
        int i = 8;
        while (it.hasNext()) {
            Pair<Double, Double> next = it.next();
            // Each stroke runs inward from the outer radius by strokeWidth along its angle; y is
            // subtracted because screen y grows downward.
            float startX = (float) (this.centerX + this.radius * ((Number) next.getFirst()).doubleValue());
            float startY = (float) (this.centerY - this.radius * ((Number) next.getSecond()).doubleValue());
            float endX = (float) (this.centerX + (this.radius - this.strokeWidth) * ((Number) next.getFirst()).doubleValue());
            float endY = (float) (this.centerY - (this.radius - this.strokeWidth) * ((Number) next.getSecond()).doubleValue());
            // Alpha is 255·(1 − i/8) plus the offset, with i counting from 8 down to 1. With
            // offset 0 the top stroke gets 0 and the last gets 223.125. Values above 255 wrap by
            // subtracting 255, so 223.125 + 100 becomes 68.125.
            double alphaValue = 255.0 - i * 255 * 0.125 + offset;
            if (alphaValue > 255.0) {
                alphaValue -= 255.0;
            }
            this.paint.setAlpha((int) alphaValue);
            canvas.drawLine(startX, startY, endX, endY, this.paint);
            i--;
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int min = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(min, min);
        if (this.strokeWidth < 0.0f) {
            // Example: a 160 px side gives stroke 20, radius 70 and center (80, 80), so the outer
            // round cap just reaches the edge.
            this.strokeWidth = (float) (min / 8);
        }
        this.radius = ((float) (min / 2)) - (this.strokeWidth / 2.0f);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.centerX = ((float) min) / 2.0f;
        this.centerY = ((float) min) / 2.0f;
    }
}
