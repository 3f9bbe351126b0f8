/*
 * Animates a highlight sweeping back and forth across a text view's glyphs. onSizeChanged builds,
 * once, a horizontal linear gradient and sets it as the text paint's shader; setText keeps the
 * measured text width current; each onDraw moves the gradient by step pixels through a translation
 * matrix and reverses at either end. While running is true every draw schedules another in 20 ms,
 * and setRunning(true) starts that loop.
 */
package com.calvetec.saver.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final  class GradientShaderTextView extends AppCompatTextView {

    /**
     * Set to true in the constructor and never changed.
     */
    public final boolean animatable;
    public LinearGradient gradient;
    public Matrix gradientMatrix;
    /**
     * Current horizontal shift of the gradient, in pixels.
     */
    public int offset;
    public boolean running;
    public Paint textPaint;
    public float textWidth;
    public int viewWidth;
    /**
     * Pixels moved per frame; the sign flips at each end of the text.
     */
    public int step = 5;

    public GradientShaderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public GradientShaderTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.animatable = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Nothing animates until onSizeChanged has created the matrix and setText has measured a
        // non-empty width.
        if (this.animatable && this.gradientMatrix != null && this.textWidth != ((float) 0)) {
            this.offset += this.step;
            int currentOffset = this.offset;
            float offsetValue = (float) currentOffset;
            float width = this.textWidth;
            // reverse the sweep direction at either end of the text
            if (offsetValue > 1.0f + width || currentOffset < 1) {
                this.step = -this.step;
            }
            Matrix matrix = this.gradientMatrix;
            if (matrix != null) {
                matrix.setTranslate((float) this.offset, 0.0f);
            }
            LinearGradient linearGradient = this.gradient;
            if (linearGradient != null) {
                linearGradient.setLocalMatrix(this.gradientMatrix);
            }
            // Stopping running ends the loop after the next frame instead of cancelling an already
            // posted redraw.
            if (this.running) {
                postInvalidateDelayed(20);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs only while viewWidth is still 0, so the gradient is built once, from the first
        // positive width and the text at that moment; a zero width leaves it at 0 for another try.
        if (this.viewWidth == 0) {
            int measuredWidth = getMeasuredWidth();
            this.viewWidth = measuredWidth;
            if (measuredWidth > 0) {
                this.textPaint = getPaint();
                String text = getText().toString();

                // The band narrows as the text lengthens: a 300-pixel view with 6 characters gives
                // 300 * 2 / 6 = 100, and empty text uses the full view width.
                int gradientWidth = (text.length() > 0 ? 1 : 0) != 0 ? (this.viewWidth * 2) / text.length() : this.viewWidth;
                // The gradient starts just left of the text, spanning -gradientWidth to 0, with
                // CLAMP holding the end colours; the offset then slides it across.
                LinearGradient LGradient = new LinearGradient((float) (-gradientWidth), 0f, 0f, 0f, new int[]{Integer.MAX_VALUE, -1, Integer.MAX_VALUE}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
                this.gradient = LGradient;
                Paint paint = this.textPaint;
                if (paint != null) {
                    // Sharing the TextView's own paint makes normal text drawing use the gradient.
                    paint.setShader(LGradient);
                }
                this.gradientMatrix = new Matrix();
            }
        }
    }

    public final void setRunning(boolean run) {
        this.running = run;
        if (run) {
            postInvalidateDelayed(20);
        }
    }

    @Override
    public void setText(CharSequence charSequence , BufferType bufferType) {
        Intrinsics.checkNotNullParameter(charSequence , "charSequence");
        Intrinsics.checkNotNullParameter(bufferType , "bufferType");
        super.setText(charSequence , bufferType);
        // Measured with the current paint, so later font-size changes are not reflected until the
        // text is set again.
        this.textWidth = getPaint().measureText(getText().toString());
    }

}
