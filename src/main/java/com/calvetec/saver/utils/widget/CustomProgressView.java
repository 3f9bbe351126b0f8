/*
 * Draws a horizontal progress bar as one filled rounded rectangle anchored at the top-left, whose
 * width is progress percent of the view width and whose height is strokeHeight. The setters store
 * a new progress, color or height and call invalidate so the next onDraw uses it. The constructor
 * starts with a white paint and takes the default height from a dimension resource through
 * MyBatteryApp's application context.
 */
package com.calvetec.saver.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.calvetec.saver.MyBatteryApp;
import com.huawei.jncell.jndcgj.R;

public final class CustomProgressView extends View {
    public int progress;
    public final Paint strokePaint;
    public float strokeHeight;
    public int strokeColor;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = new RectF();

        // Progress is read as a percentage: at 40 on a 300-wide view the bar spans 120 pixels.
        float f = (float) progress / 100.0f;
        rect.set(0.0f, 0.0f, getWidth() * f, strokeHeight);
        // Using the bar height as both corner radii fully rounds the ends.
        canvas.drawRoundRect(rect, strokeHeight, strokeHeight, strokePaint);
    }

    public final void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public final void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        // onDraw reads only the paint, so the color must be copied onto it and not just kept in
        // the field.
        this.strokePaint.setColor(this.strokeColor);
        invalidate();
    }

    public final void setStrokeHeight(float strokeHeight) {
        this.strokeHeight = strokeHeight;
        invalidate();
    }

    public CustomProgressView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        strokePaint = new Paint();
        // The color int -1 is 0xFFFFFFFF, opaque white.
        strokeColor = -1;
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(strokeColor);
        strokeHeight = MyBatteryApp.crashReporter.getAppContext().getResources().getDimension(R.dimen._2sdp);
    }

    public CustomProgressView(Context context, AttributeSet attr) {
        // Inflation from XML uses this constructor, which passes a default style attribute of 0.
        this(context, attr,0);
    }
}
