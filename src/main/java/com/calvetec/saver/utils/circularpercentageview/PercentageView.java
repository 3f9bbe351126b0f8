/*
 * Draws a circular percentage gauge: a 300-degree track arc, a progress arc over it, optional
 * round markers, two filled centre discs, and the value with a percent sign. The constructor reads
 * colours, sizes, font, duration and the starting percentage from styled attributes, and
 * onSizeChanged fixes the square bounds that every draw call uses. setPercentage turns the
 * percentage into degrees and animates from zero to that angle through an AnimatorUpdateDispatcher
 * listener. onDraw renders from sweepAngle and currentValue.
 */
package com.calvetec.saver.utils.circularpercentageview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.support.AnimatorUpdateDispatcher;

import com.calvetec.saver.MyBatteryApp;
import com.huawei.jncell.jndcgj.R;

public final class PercentageView extends View {
    public static final int defaultValue = 0;
    public TypedArray styledAttributes;
    /**
     * Marker angles are measured clockwise from the bottom of the dial, as the sin/cos formulas in
     * onDraw show, so 30 and 330 line up with the arc ends at canvas angles 120 and 60.
     */
    public final double startMarkerAngle;
    public final double endMarkerAngle;
    public Paint centerPaint;
    public Paint progressPaint;
    public Paint trackPaint;
    public boolean showMarkers;
    public int percentage;
    public ValueAnimator animator;
    public float currentValue;
    public TextPaint valuePaint;
    public TextPaint symbolPaint;
    public float startAngle;
    public RectF arcBounds;
    /**
     * Full-scale progress angle in degrees, equal to percentage times 300 over 100, so 50 percent
     * gives 150.
     */
    public float targetAngle;
    public int sweepAngle;
    public float strokeWidth;
    public int animationDuration;
    public PercentageView(Context context, AttributeSet attrs) {
        this(context, attrs, defaultValue);
    }

    public PercentageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        startMarkerAngle = 30.0;
        endMarkerAngle = 330.0;
        centerPaint = new Paint();
        progressPaint = new Paint();
        trackPaint = new Paint();
        showMarkers = true;
        percentage = 33;
        valuePaint = new TextPaint();
        symbolPaint = new TextPaint();
        startAngle = 120f;
        targetAngle = 300f;
        strokeWidth = 50f;
        animationDuration = 2000;

        styledAttributes = context.getTheme().obtainStyledAttributes(
                attrs,
                com.huawei.jncell.jndcgj.R.styleable.i,
                0, 0);

        // Attributes are read by position in the styleable array, and each getter's second
        // argument applies when the attribute is absent: percentage 0, duration 1000 ms, stroke
        // 50. Math.abs turns negative values positive.
        if (styledAttributes != null) {
            percentage = Math.abs(styledAttributes.getInt(3, 0));
            targetAngle = percentage * 300f / 100;
            animationDuration = Math.abs(styledAttributes.getInt(1, 1000));
            strokeWidth = Math.abs(styledAttributes.getFloat(4, 50f));
            centerPaint.setColor(styledAttributes.getColor(2, Color.TRANSPARENT));
            progressPaint.setColor(styledAttributes.getColor(6, Color.BLUE));
            trackPaint.setColor(styledAttributes.getColor(5, Color.GRAY));
            trackPaint.setAntiAlias(true);
            valuePaint.setColor(styledAttributes.getColor(8, Color.WHITE));
            valuePaint.setTextSize(styledAttributes.getResources().getDimension(R.dimen.default_text_size));
            valuePaint.setTextSize(styledAttributes.getDimensionPixelSize(10, 36));
            symbolPaint.setTextSize(styledAttributes.getDimensionPixelSize(9, 20));
            symbolPaint.setColor(styledAttributes.getColor(8, Color.WHITE));
            int mFontResId = styledAttributes.getResourceId(0, 0);
            // A resource id of 0 means no font attribute, so the default typeface is kept.
            if (mFontResId != 0) {
                valuePaint.setTypeface(ResourcesCompat.getFont(getContext(), mFontResId));
                valuePaint.setAntiAlias(true);
            }

            showMarkers = styledAttributes.getBoolean(7, true);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The radius is the smaller half-dimension, so the dial fits a non-square view; for
        // example, 400x300 gives 150.
        float width = getMeasuredWidth() / 2;
        float height = getMeasuredHeight() / 2;
        float radius = width;
        if (radius > height) radius = height;

        trackPaint.setAntiAlias(true);
        if (canvas != null) {
            // Canvas angles run clockwise from 3 o'clock, so 300 degrees from 120 leaves a
            // 60-degree gap centred at the bottom. With useCenter true a filled wedge is drawn,
            // and the centre circles later cover its inside, leaving a ring strokeWidth thick.
            canvas.drawArc(
                    arcBounds,
                    startAngle,
                    300f,
                    true,
                    trackPaint
            );
        }

        progressPaint.setAntiAlias(true);
        if (canvas != null) {
            canvas.drawArc(
                    arcBounds,
                    startAngle,
                    (float) sweepAngle,
                    true,
                    progressPaint
            );
        }

        if (showMarkers) {
            float markerRadius = strokeWidth / 2;
            // Marker centres sit halfway across the ring, so a circle of radius strokeWidth/2
            // fills its width and rounds off the arc ends.
            float calculatedRadius = radius - markerRadius;
            Paint progressMarker = new Paint(progressPaint);

            // At 0 percent the start and current markers take the track colour, so no
            // progress-coloured dot shows.
            if (percentage == 0) {
                progressMarker.setColor(trackPaint.getColor());
            }

            //Min angle
            if (canvas != null) {
                // At angle a from the bottom, x = cx - sin(a)·r and y = cy + cos(a)·r, so a = 30
                // puts this marker at the start of the arc.
                canvas.drawCircle(
                        arcBounds.centerX() - (float) Math.sin(Math.toRadians(startMarkerAngle)) * calculatedRadius,
                        arcBounds.centerY() + (float) Math.cos(Math.toRadians(startMarkerAngle)) * calculatedRadius,
                        markerRadius,
                        progressMarker
                );
            }

            //Max angle
            if (canvas != null) {
                canvas.drawCircle(
                        arcBounds.centerX() - (float) Math.sin(Math.toRadians(endMarkerAngle)) * calculatedRadius,
                        arcBounds.centerY() + (float) Math.cos(Math.toRadians(endMarkerAngle)) * calculatedRadius,
                        markerRadius,
                        trackPaint
                );
            }

            //Current angle
            if (canvas != null) {
                // This marker follows the progress end: sweepAngle 150 gives 180 degrees from the
                // bottom, which is the top of the dial.
                canvas.drawCircle(
                        arcBounds.centerX() - (float) Math.sin(Math.toRadians(startMarkerAngle + sweepAngle)) * calculatedRadius,
                        arcBounds.centerY() + (float) Math.cos(Math.toRadians(startMarkerAngle + sweepAngle)) * calculatedRadius,
                        markerRadius,
                        progressMarker
                );
            }
        }

        //Center circle
        if (canvas != null) {
            canvas.drawCircle(
                    arcBounds.centerX(),
                    arcBounds.centerY(),
                    radius - strokeWidth,
                    centerPaint
            );
        }
        Paint shader = new Paint();
        // The gradient runs vertically from the view's top to its measured height, mirrored beyond
        // that. It fills a disc 35 px smaller than the first centre circle.
        shader.setShader(new LinearGradient(
                0f,
                0f,
                0f,
                1f * getMeasuredHeight(),
                ContextCompat.getColor(MyBatteryApp.crashReporter.getAppContext(), R.color.color_blue_alpha),
                ContextCompat.getColor(MyBatteryApp.crashReporter.getAppContext(), R.color.color_blue_base),
                Shader.TileMode.MIRROR
        ));

        shader.setColor(Color.BLUE);
        shader.setAntiAlias(true);

        //Center circle
        if (canvas != null) {
            canvas.drawCircle(
                    arcBounds.centerX(),
                    arcBounds.centerY(),
                    radius - strokeWidth - 35,
                    shader
            );
        }


        //Value text
        valuePaint.setAntiAlias(true);
        // The value is truncated to an int. Its measured width centres the text 10 px left of
        // centre, and adding half the text size to centerY roughly centres the baseline.
        float width1 = valuePaint.measureText(String.format("%s", (int) currentValue));
        if (canvas != null) {
            canvas.drawText(
                    String.format("%s", (int) currentValue),
                    arcBounds.centerX() - width1 / 2 - 10,
                    arcBounds.centerY() + valuePaint.getTextSize() / 2,
                    valuePaint
            );
        }

        //Percentage sign
        symbolPaint.setAntiAlias(true);
        if (canvas != null) {
            // The percent sign starts at the value text's right edge, with the same 10 px shift,
            // and sits 10 px higher.
            canvas.drawText(
                    "%",
                    arcBounds.centerX() + width1 / 2 - 10,
                    arcBounds.centerY() + symbolPaint.getTextSize() / 2 - 10,
                    symbolPaint
            );
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The bounds are a square of side min(width, height) anchored at the top-left. onDraw
        // derives every position from it, so it needs this to have run first.
        arcBounds = new RectF(
                0f,
                0f,
                getWidth() > getHeight() ? getHeight() : getWidth(),
                getWidth() > getHeight() ? getHeight() : getWidth()
        );
    }

    public final void setPercentage(int percentage) {
        this.percentage = percentage;
        targetAngle = (this.percentage * 300f / 100);

        // Cancelling a running animation keeps two animators from updating the view at once, and
        // each call restarts the sweep from 0.
        if (animator != null) {
            animator.cancel();
        }
        // The end angle is truncated to int, so 33 percent gives 99 degrees. Unlike the
        // constructor, nothing is clamped or made positive here, so 120 gives 360.
        ValueAnimator newAnimator = ValueAnimator.ofInt(0, (int) targetAngle);
        newAnimator.setDuration(animationDuration);
        newAnimator.setInterpolator(new LinearInterpolator());
        newAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 8));
        animator = newAnimator;
        newAnimator.start();
    }
}
