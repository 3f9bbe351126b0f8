/*
 * Draws a square circular progress gauge with a background ring, a gradient progress arc and a
 * filled inner disc. onMeasure forces the view square, and onDraw rebuilds the ring rectangle and
 * the sweep gradient each frame from the current size, clamps progress to the maximum and draws
 * the arc from the top. setProgressCircle and the colour setters request redraws; the
 * stroke-width, maximum and rotation setters only store their values for the next draw.
 */
package com.calvetec.saver.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;


import com.huawei.jncell.jndcgj.R;
import kotlin.jvm.internal.Intrinsics;

public final  class CommonCircleProgress extends View {
    public int backgroundColor;
    public int strokeColor;
    public int progressColor;
    public int edgeColor;
    /**
     * -1 asks onDraw to derive the width from the view size; any value of 0 or more set through
     * setStrokeWidth is used as given.
     */
    public int strokeWidth = -1;
    public float progress;
    public boolean clockwise = true;
    public float maxProgressValue = 100f;



    public final Paint progressPaint;
    public final Paint backgroundPaint;


    public CommonCircleProgress(Context context , AttributeSet attrs) {
        this(context , attrs , 0);
    }

    public CommonCircleProgress(Context context , AttributeSet attrs , int defStyle) {
        super(context , attrs , defStyle);
        Intrinsics.checkNotNullParameter(context , "context");
        this.strokeColor = ContextCompat.getColor(this.getContext() , R.color.white_80);
        this.backgroundColor = ContextCompat.getColor(this.getContext() , R.color.color_white_40);
        this.progressColor = ContextCompat.getColor(this.getContext() , R.color.color_white);
        this.edgeColor = ContextCompat.getColor(this.getContext() , R.color.color_white);
        this.progressPaint = new Paint(1);
        this.backgroundPaint = new Paint();
    }


    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas , "canvas");
        super.onDraw(canvas);
        if (this.strokeWidth < 0) {
            // Integer division: a 330-pixel view gives a stroke of 20, and the result stays fixed
            // for later frames.
            this.strokeWidth = Math.min(this.getWidth() , this.getHeight()) / 16;
        }
        RectF rectF = new RectF((float) this.strokeWidth / (float) 2 , (float) this.strokeWidth / (float) 2 , (float) this.getWidth() - (float) this.strokeWidth / (float) 2 , (float) this.getHeight() - (float) this.strokeWidth / (float) 2);
        this.backgroundPaint.setColor(this.strokeColor);
        this.backgroundPaint.setStrokeWidth((float) this.strokeWidth);
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.STROKE);
        this.backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        // The gradient runs edge colour, progress colour, edge colour around the centre, so the
        // arc is brightest halfway round the circle.
        int[] colors = {edgeColor , progressColor , edgeColor};
        final SweepGradient mSweepGradient =
                new SweepGradient(((float) this.getMeasuredWidth() / 2) , ((float) this.getMeasuredHeight() / 2) , colors ,
                        new float[]{0 , .5f , 1});
        Matrix matrix = new Matrix();
        // Rotating by 270 degrees moves the gradient's start from the right side to the top, where
        // the arc begins.
        matrix.setRotate(270 , ((float) this.getMeasuredWidth() / 2) , ((float) this.getMeasuredHeight() / 2));
        mSweepGradient.setLocalMatrix(matrix);
        this.progressPaint.setStrokeWidth((float) this.strokeWidth);
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setShader(mSweepGradient);
        canvas.drawArc(rectF , 270f , 360f , false , this.backgroundPaint);
        if (this.progress > this.maxProgressValue) {
            this.progress = this.maxProgressValue;
        }
        if (this.clockwise) {
            float current = this.progress;
            float max = this.maxProgressValue;
            // Starts at the top and sweeps clockwise: progress 75 of 100 gives a 270-degree arc.
            canvas.drawArc(rectF , 270f , (current / max) * ((float) 360) , false , this.progressPaint);
        } else {
            float fullCircle = (float) 360;
            // The negative sweep runs counter-clockwise from the top over the remaining part:
            // progress 75 of 100 gives -90.
            canvas.drawArc(rectF , 270f , -(fullCircle - ((this.progress / this.maxProgressValue) * fullCircle)) , false , this.progressPaint);
        }
        Paint paint = new Paint();
        paint.setColor(this.backgroundColor);
        paint.setAntiAlias(true);
        // The disc fills everything inside the stroke: a 330-pixel square with stroke 20 gives
        // radius 165 - 20 = 145.
        canvas.drawCircle(((float) getWidth()) / ((float) 2) , ((float) getHeight()) / ((float) 2) , Math.min(((((float) getWidth()) / ((float) 2)) - ((float) this.strokeWidth)) , ((((float) getHeight()) / ((float) 2)) - ((float) this.strokeWidth))) , paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec , int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec , heightMeasureSpec);
        int min = Math.min(getMeasuredWidth() , getMeasuredHeight());
        // Uses the smaller measured side for both dimensions so the oval is a circle.
        setMeasuredDimension(min , min);
    }

    public final void setBackgroundCircleColor(int color) {
        this.backgroundColor = ContextCompat.getColor(this.getContext() , color);
        invalidate();
    }

    public final void setMaxProgress(float value) {
        // Progress is clamped to this value in onDraw.
        this.maxProgressValue = value;
    }

    public final void setProgressCircle(float progress) {
        // No clamping here; values above the maximum are cut back in onDraw.
        this.progress = progress;
        invalidate();
    }

    public final void setRotation(int rotation) {
        this.clockwise = rotation == 0;
    }

    public final void setStrokeColor(int strokeColor) {
        this.strokeColor = ContextCompat.getColor(this.getContext() , strokeColor);
        invalidate();
    }

    public final void setStrokeWidth(int strokeWidth) {
        // No redraw is requested; the value takes effect on the next onDraw.
        this.strokeWidth = strokeWidth;
    }

}
