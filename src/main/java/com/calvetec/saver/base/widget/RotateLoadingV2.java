/*
 * Draws a single icon bitmap centred in the view, using colour and stroke settings taken from
 * defaults or from the RotateLoading XML attributes. The constructor does all setup in order: it
 * registers a global layout listener, resolves colour, stroke width, offset and period, builds the
 * two paints, and decodes the icon once. onDraw then places that bitmap using the public width and
 * height fields, which this class never assigns itself.
 */
package com.calvetec.saver.base.widget;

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

import androidx.core.content.ContextCompat;

import app.support.LayoutReadyListener;

import com.huawei.jncell.jndcgj.R;

public final class RotateLoadingV2 extends View {
    public static final int UNSET = 0;

    public int width;
    public int height;
    public int loadingColor;
    public int strokeWidth;
    public int strokeOffset;
    public int period;
    public Paint strokePaint;
    public Paint fillPaint;
    public Bitmap iconBitmap;

    public RotateLoadingV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, 1));

        // Defaults are set first so that each attribute missing from XML falls back to them.
        loadingColor = ContextCompat.getColor(getContext(), R.color.color_grey_vertical);
        strokeWidth = dpToPx(context, 1.0F);
        strokeOffset = dpToPx(getContext(), 2.0F);
        period = 10;

        if (attrs != null) {
            // Styleable indices are positional: 0 is colour, 1 period, 2 stroke width, 3 offset.
            // The offset is read as a plain int with default 2, not converted from dp.
            TypedArray a = context.obtainStyledAttributes(attrs, com.huawei.jncell.jndcgj.R.styleable.RotateLoading);
            loadingColor = a.getColor(0, loadingColor);
            strokeWidth = a.getDimensionPixelSize(2, dpToPx(context, 1.0F));
            strokeOffset = a.getInt(3, 2);
            period = a.getInt(1, 10);
            a.recycle();
        }

        int degree = period / 4;

        // Anti-aliased stroke paint with round caps, sized from the resolved stroke width.
        strokePaint = new Paint();
        strokePaint.setColor(loadingColor);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        // Fill Paint
        fillPaint = new Paint();
        // Used only for drawBitmap, so of its settings only things like alpha and filtering affect
        // the icon.
        fillPaint.setColor(loadingColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(45.0F);
        fillPaint.setTextAlign(Paint.Align.CENTER);

        // Load the icon bitmap
        iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_checktckv);
    }

    /**
     * Truncates toward zero: 1dp at density 2.75 gives 2.75, which becomes 2 px.
     */
    public final int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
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
        if (iconBitmap != null) {
            // Centres the bitmap: with width 200 and a 48 px wide icon, x = 100 - 24 = 76.
            float x = width / 2.0F - iconBitmap.getWidth() / 2.0F;
            float y = height / 2.0F - iconBitmap.getHeight() / 2.0F;
            canvas.drawBitmap(iconBitmap, x, y, fillPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Insets the rect by twice the stroke width on every side: with w = 100 and strokeWidth 3
        // it spans 6 to 94. The second rect below is shifted by strokeOffset rather than shrunk.
        int left = strokeWidth * 2;
        int top = left;
        int right = w - left;
        int bottom = h - left;
        new RectF(left, top, right, bottom);

        int left2 = strokeWidth * 2 + strokeOffset;
        int top2 = left2;
        int right2 = w - strokeWidth * 2 + strokeOffset;
        int bottom2 = h - strokeWidth * 2 + strokeOffset;
        new RectF(left2, top2, right2, bottom2);
    }

    /**
     * Only stores the value; both paints keep the colour they were built with.
     */
    public final void setLoadingColor(int loadingColor) {
        this.loadingColor = loadingColor;
    }
}
