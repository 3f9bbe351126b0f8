/*
 * Draws a seek bar that also paints its current progress as a percentage label, using a text paint
 * whose color, size and optional font come from the SeekBarWithHint styleable attributes. Each
 * constructor reads those attributes, recycles the TypedArray and then calls initPaint, which
 * copies textColor and textSize onto the paint, so the fields must be filled first. onDraw lets
 * SeekBar draw its track and thumb, then writes the label over them.
 */
package com.calvetec.saver.utils.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.core.content.res.ResourcesCompat;

import com.huawei.jncell.jndcgj.R;

public class SeekBarWithHint extends SeekBar {

    public Paint textPaint;

    public int textColor;
    public float textSize;

    public SeekBarWithHint(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SeekBarWithHint, 0, 0);
        try {
            textPaint = new TextPaint();
            // Index 0 is read as a font resource, index 1 as a color and index 2 as a dimension;
            // when an attribute is absent, color 0 makes the text fully transparent and size 0
            // gives zero-size text.
            textColor = a.getColor(1, 0);
            textSize = a.getDimension(2, 0);
            Integer id = a.getResourceId(0, 0);
            if (id != 0) {
                textPaint.setTypeface(ResourcesCompat.getFont(context, id));
            }
        } finally {
            // Recycling in finally releases the TypedArray even if loading the font throws.
            a.recycle();
        }
        initPaint();

    }

    public final void initPaint() {
        textPaint.setColor(this.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(this.textSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
    }

    public SeekBarWithHint(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SeekBarWithHint, defStyle, 0);
        try {
            textPaint = new TextPaint();
            textColor = a.getColor(1, 0);
            textSize = a.getDimension(2, 0);
            int id = a.getResourceId(0, 0);
            if (id != 0) {
                textPaint.setTypeface(ResourcesCompat.getFont(context, id));
            }
        } finally {
            a.recycle();
        }
        initPaint();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draws the percentage text at the current progress position, shifted left of it
        int thumbX = (int) ((double) getProgress() / getMax() * getWidth());
        // The 20 pixel offset puts the text baseline below the vertical center, so a view 100 high
        // draws at y = 70.
        int thumbY = (getHeight() / 2) + 20;
        String progress = getProgress() + "%";
        // With progress 50 of max 100 on a 400-wide view, thumbX is 200 and the centered label
        // sits at x = 80.
        canvas.drawText(String.valueOf(progress), thumbX - 120, thumbY, textPaint);

    }
}
