/*
 * Animates a scan line sweeping up and down over a square battery image, showing one image above
 * the line and another below it. onMeasure loads the scan drawable and sets the view height.
 * onSizeChanged loads the two square images and sets up the clip rectangles and the start
 * position. onDraw paints the frame and then advances the line one step, and it relies on
 * onSizeChanged having run first. The class never invalidates itself, so the line moves only when
 * a redraw is triggered from elsewhere.
 */
package com.calvetec.saver.base.anim;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.jncell.jndcgj.R;

public class BatteryScan1View extends View {
    public int width;
    public int height;
    /**
     * Direction of travel; the line starts at the bottom moving up.
     */
    public boolean scrollingUp = true;
    public int scrollY;

    /**
     * Changes in lockstep with scrollY, so both hold the same value.
     */
    public int bottom;
    public Drawable scanDrawable;
    public Drawable info1;
    public Drawable info2;
    public float offsetX;

    public int drawableHeight = -1;
    public PorterDuffXfermode clearMode;
    public RectF topRect;
    public RectF bottomRect;
    /**
     * Pixels the line moves per drawn frame.
     */
    public int step = 10;

    public Paint paint;

    public BatteryScan1View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setFilterBitmap(true);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        topRect.top = scrollY;
        // First layer: info1 with everything from the line down erased by CLEAR, so it shows only
        // above the line. Rectangle coordinates are relative to the image after the centering
        // shift.
        int count1 = canvas.saveLayer(offsetX, 0, width, height, paint, Canvas.ALL_SAVE_FLAG);
        canvas.translate(offsetX, 0);
        info1.draw(canvas);
        paint.setXfermode(clearMode);
        paint.setColor(getResources().getColor(R.color.white));
        canvas.drawRect(topRect, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(count1);
        // Second layer: info2 with everything from its top down to the line erased, so it shows
        // only below the line.
        bottomRect.bottom = bottom;
        int count2 = canvas.saveLayer(offsetX, 0, width, height, paint, Canvas.ALL_SAVE_FLAG);
        canvas.translate(offsetX, 0);
        info2.draw(canvas);
        paint.setXfermode(clearMode);
        paint.setColor(getResources().getColor(R.color.white));
        canvas.drawRect(bottomRect, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(count2);
        canvas.save();
        canvas.translate(0, scrollY);
        scanDrawable.draw(canvas);
        canvas.restore();
        // Move the scan line up and down between the top and the bottom of the icon
        if (scrollY > step && scrollingUp) {
            scrollY -= step;
            bottom -= step;
        } else {
            scrollingUp = false;
        }
        if (scrollY < height - step && !scrollingUp) {
            scrollY += step;
            bottom += step;
        } else {
            scrollingUp = true;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (scanDrawable == null || drawableHeight < 0) {
            int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            scanDrawable = getResources().getDrawable(com.huawei.jncell.jndcgj.R.drawable.bd_scanning_bg_2);
            float intrinsicHeight = scanDrawable.getIntrinsicHeight();
            // Scales the intrinsic height by intrinsic width over view width; a 540×60 drawable in
            // a 1080 px wide view gets height 30. This runs until both a drawable and a height are
            // set.
            drawableHeight = (int) ((float) scanDrawable.getIntrinsicWidth() / width * intrinsicHeight);
            scanDrawable.setBounds(0, 0, scanDrawable.getIntrinsicWidth(), drawableHeight);
        }
        int counterSize = (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 5f * 3f);
        // Height is three fifths of the screen width plus room for the scan line; a 1080 px screen
        // and a line height of 30 give 648 + 30 = 678.
        setMeasuredDimension(widthMeasureSpec, counterSize + drawableHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        // The image area excludes the scan line's height, so the line stays inside the view at the
        // bottom of its travel.
        this.height = h - drawableHeight;
        info1 = getResources().getDrawable(com.huawei.jncell.jndcgj.R.drawable.bd_cool_down_2);
        info1.setBounds(0, 0, height, height);
        info2 = getResources().getDrawable(com.huawei.jncell.jndcgj.R.drawable.bd_cool_down_1);
        info2.setBounds(0, 0, height, height);
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        scrollY = height;
        bottom = height;
        // Centers the square images horizontally within the view width.
        offsetX = (width - height) / 2f;
        topRect = new RectF(0, scrollY, height, height);
        bottomRect = new RectF(0, 0, height, bottom);
    }

    public void setScanDrawable(Drawable scanDrawable) {
        this.scanDrawable = scanDrawable;
    }
}
