/*
 * Draws a centered filled circle with a vertical gradient, inscribed in the padded area, over a
 * stroked outline that carries a soft shadow. Colors come from the CommonCircleView styleable
 * attributes in loadAttributes, with color_bg as the field default. onDraw rebuilds the gradient
 * from the current height on every frame and shares it with both paints.
 */
package com.calvetec.saver.base;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.jncell.jndcgj.R;

public final class CircleView extends View {

    /**
     * Returned by toPx when reading the display metrics fails.
     */
    public float defaultValue = -1f;
    public final Paint fillPaint = new Paint(1);
    public Paint paintShadow;
    public int startColor = ContextCompat.getColor(getContext(), R.color.color_bg);
    public int endColor = ContextCompat.getColor(getContext(),R.color.color_bg);
    public int shadowColor = ContextCompat.getColor(getContext(),R.color.color_bg);

    public CircleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        loadAttributes(context, attributeSet);
    }

    /**
     * Converts dp to pixels with the system density, densityDpi / 160 times the value; at 480 dpi,
     * 2 dp becomes 3 × 2 = 6 px.
     */
    public final float toPx(float f) {
        try {
            return (((float) Resources.getSystem().getDisplayMetrics().densityDpi) / 160.0f) * f;
        } catch (Exception e) {
            return this.defaultValue;
        }
    }

    public final void loadAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet,
                    com.huawei.jncell.jndcgj.R.styleable.CommonCircleView);
            // Styleable indices: 2 is the start color, 0 the end color (falling back to the start
            // color), and 1 the shadow color (falling back to blue).
            startColor = obtainStyledAttributes.getColor(2, startColor);
            endColor = obtainStyledAttributes.getColor(0, startColor);
            shadowColor = obtainStyledAttributes.getColor(1, Color.BLUE);
            obtainStyledAttributes.recycle();
        }
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Before layout the view height is 0, so this gradient spans no pixels; onDraw replaces it
        // with one sized to the real height.
        Shader linearGradient = new LinearGradient(0f, 0f, 0f, (float) getHeight(), startColor, endColor, Shader.TileMode.MIRROR);
        fillPaint.setShader(linearGradient);
        int measuredHeight = getMeasuredHeight();
        Paint paint = new Paint(1);
        paintShadow = paint;
        paintShadow.setStyle(Paint.Style.STROKE);
        Paint paint2 = this.paintShadow;
        if (paint2 != null) {
            paint2.setStrokeWidth(toPx(2.0f));
        }
        Paint paint3 = this.paintShadow;
        if (paint3 != null) {
            // The shadow blurs over 20 dp, is offset 2 px right and down, and uses the shadow
            // color; the outline stroke is 2 dp wide.
            paint3.setShadowLayer(toPx(20.0f), 2.0f, 2.0f, shadowColor);
        }
    }

    public final Paint getPaintShadow() {
        return this.paintShadow;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Shader linearGradient = new LinearGradient(0f, 0f, 0f, (float) getHeight(), startColor, endColor, Shader.TileMode.MIRROR);
        this.fillPaint.setShader(linearGradient);
        Paint paint = this.paintShadow;
        if (paint != null) {
            paint.setShader(linearGradient);
        }
        int width = getWidth();
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // Content size is the view size minus padding, and the radius is half the smaller side so
        // the circle fits. A 200×120 view with 10 px padding on each side gives 180×100, radius 50
        // and center (100, 60).
        int i = width - (paddingRight + paddingLeft);
        int i2 = height - (paddingBottom + paddingTop);
        int min = Math.min(i, i2) / 2;
        int i3 = (i / 2) + paddingLeft;
        int i4 = (i2 / 2) + paddingTop;
        Paint paint2 = this.paintShadow;
        // The stroked outline is drawn first, so the filled circle covers the inner half of its
        // stroke.
        if (paint2 != null) {
            canvas.drawCircle(((float) i3), (float) i4, (float) min, paint2);
        }
        canvas.drawCircle(((float) i3), (float) i4, (float) min, this.fillPaint);
    }

    public final void setPaintShadow(Paint paint) {
        this.paintShadow = paint;
    }

    public CircleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        loadAttributes(context, attributeSet);
    }
}
