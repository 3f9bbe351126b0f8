/*
 * A view that draws a scaled scan icon until show() is called, then draws a grey arc that rotates
 * and alternately grows and shrinks. Both constructors share init for attribute reading, paint
 * setup and bitmap loading. onSizeChanged builds arcRect and resets the sweep. show() and hide()
 * animate scale over 300 ms, and show() also sets revealed so that onDraw switches from the icon
 * to the arc. While the sweep is still changing, onDraw calls invalidate() itself, so the arc
 * keeps animating frame by frame without an external animator.
 */
package com.calvetec.saver.base.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import app.support.LayoutReadyListener;
import app.support.SwitchAnimatorListener;

import com.huawei.jncell.jndcgj.R;

public final class RotateScanVirutsLoading extends View {

    public static final int DEFAULT_INDEX = 0;

    public float sweepAngle;
    public Bitmap scanBitmap;
    public Paint arcPaint;
    public RectF arcRect;
    public float sweepStep;
    public Paint fillPaint;
    public boolean revealed;
    public int strokeWidth;
    public int strokeOffset;
    public int loadingColor;
    public int period;
    public int width;
    public int height;
    public int startAngle = 10;
    public int secondAngle = 190;
    public boolean expanding = true;

    public RotateScanVirutsLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RotateScanVirutsLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }

    public final void init(Context context, AttributeSet attrs) {
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, 2));

        // Defaults apply when attrs is null or an attribute is absent.
        loadingColor = ContextCompat.getColor(getContext(), R.color.color_blue_base);
        strokeWidth = dpToPx(context, 1.0F);
        strokeOffset = dpToPx(getContext(), 2.0F);
        period = 10;

        // Đọc các tham số từ thẻ XML (nếu có)
        if (attrs != null) {
            // Indices follow the styleable order: 0 colour, 1 period, 2 stroke width, 3 offset,
            // which is a raw int with default 2.
            TypedArray a = context.obtainStyledAttributes(attrs, com.huawei.jncell.jndcgj.R.styleable.RotateLoading);
            loadingColor = a.getColor(0, loadingColor);
            strokeWidth = a.getDimensionPixelSize(2, dpToPx(context, 1.0F));
            strokeOffset = a.getInt(3, 2);
            period = a.getInt(1, 10);
            a.recycle();
        }

        // Integer division happens before widening: period 10 gives a step of 2.0, and any period
        // below 4 gives 0, so the sweep never changes.
        sweepStep = period / 4;

        arcPaint = new Paint();
        arcPaint.setColor(loadingColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        // Fill Paint
        fillPaint = new Paint();
        fillPaint.setColor(loadingColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(45.0F);
        fillPaint.setTextAlign(Paint.Align.CENTER);

        // Load the icon bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_scan_virus);
        if (bitmap != null) {
            // Always 40x40 pixels whatever the screen density; if decoding failed, scanBitmap
            // stays null and onDraw skips the icon.
            scanBitmap = Bitmap.createScaledBitmap(bitmap, 40, 40, true);
        }
    }

    /**
     * Grows the view from scale 0 to 1. revealed is set as soon as the animation starts, not when
     * it ends.
     */
    public final void show() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.0F, 1.0F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.0F, 1.0F);
        scaleX.setDuration(300L);
        scaleX.setInterpolator(new LinearInterpolator());
        scaleY.setDuration(300L);
        scaleY.setInterpolator(new LinearInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);

        animatorSet.start();
        revealed = true;
        invalidate();
    }

    /**
     * Shrinks the view from scale 1 to 0. revealed is not cleared here, and what happens at the
     * end is left to the attached listener.
     */
    public final void hide() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.0F, 0.0F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.0F, 0.0F);
        scaleX.setDuration(300L);
        scaleX.setInterpolator(new LinearInterpolator());
        scaleY.setDuration(300L);
        scaleY.setInterpolator(new LinearInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.addListener(new SwitchAnimatorListener(this, 1));

        animatorSet.start();
    }

    public final int getLoadingColor() {
        return loadingColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        if (!revealed) {
            if (scanBitmap != null) {
                // Pre-reveal placement: with width and height 300 and the 40 px bitmap, x = 75 -
                // 0.27 and y = 50 - 0.4.
                float x = width / 4.0F - scanBitmap.getWidth() / 150.0F;
                float y = height / 6.0F - scanBitmap.getHeight() / 100.0F;
                canvas.drawBitmap(scanBitmap, x, y, fillPaint);
            }
            return;
        }
        // Replaces the arc colour with a fixed grey on every revealed frame, so loadingColor and
        // the XML colour do not reach the arc.
        arcPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_grey_9797));

        // Vẽ vòng tròn hỗ trợ về chuyển động tốc độ
        if (arcRect != null) {
            canvas.drawArc(arcRect, startAngle, sweepAngle, false, arcPaint);
        }
        // The start advances by period degrees each frame, which is what makes the arc rotate.
        startAngle += period;
        secondAngle += period;

        // Wraps the angle back into range: 355 + 10 = 365 becomes 5.
        if (startAngle > 360) {
            startAngle -= 360;
        }
        if (secondAngle > 360) {
            secondAngle -= 360;
        }

        // Grows by one step and shrinks by two. With step 2, going from 10 to 330 takes 160 frames
        // and going back takes 80. Each invalidate() schedules the next frame.
        if (expanding) {
            if (sweepAngle < 330.0F) {
                sweepAngle += sweepStep;
                invalidate();
            }
        } else {
            if (sweepAngle > 10.0F) {
                sweepAngle -= sweepStep * 2;
                invalidate();
            }
        }

        // Flips direction at either bound. Steps can overshoot, for example step 3 reaches 331,
        // which the >= test still catches.
        if (sweepAngle >= 330.0F || sweepAngle <= 10.0F) {
            expanding = !expanding;
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Restarts the sweep at its minimum on every size change; expanding keeps its current
        // value.
        sweepAngle = 10.0F;
        int left = strokeWidth * 2;
        int top = left;
        int right = w - left;
        int bottom = h - left;

        // Arc bounds inset by twice the stroke width: w = h = 200 and strokeWidth 3 give (6, 6,
        // 194, 194).
        arcRect = new RectF(left, top, right, bottom);

        int left2 = strokeWidth * 2 + strokeOffset;
        int top2 = left2;
        int right2 = w - strokeWidth * 2 + strokeOffset;
        int bottom2 = h - strokeWidth * 2 + strokeOffset;
        new RectF(left2, top2, right2, bottom2);
    }

    /**
     * Only the field changes; arcPaint is recoloured grey in onDraw anyway, and fillPaint keeps
     * its original colour.
     */
    public final void setLoadingColor(int loadingColor) {
        this.loadingColor = loadingColor;
    }
}
