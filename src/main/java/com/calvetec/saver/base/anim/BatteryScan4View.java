package com.calvetec.saver.base.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.jncell.jndcgj.R;

public final class BatteryScan4View extends View {

    public int width;
    public int height;
    public boolean scrollingUp = true;
    public int scrollY;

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
     * While true, each onDraw posts another invalidate so the sweep runs continuously; this class
     * never sets it.
     */
    public boolean animating;

    public final int step = 20;
    public Paint paint;

    public BatteryScan4View(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setFilterBitmap(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // topRect spans from the line to the bottom of the image, so clearing it leaves info1
        // visible only above the line.
        topRect.top = (float) scrollY;
        int saveLayer = canvas.saveLayer(offsetX, (float) 0, (float) width, (float) height, paint, 31);
        canvas.translate(offsetX, (float) 0);
        info1.draw(canvas);
        paint.setXfermode(clearMode);
        paint.setColor(getResources().getColor(R.color.white));
        canvas.drawRect(topRect, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(saveLayer);
        // bottomRect spans from the image top to the line, so clearing it leaves info2 visible
        // only below the line.
        bottomRect.bottom = (float) bottom;
        int saveLayer1 = canvas.saveLayer(offsetX, (float) 0, (float) width, (float) height, paint, 31);
        canvas.translate(offsetX, (float) 0);
        info2.draw(canvas);
        paint.setXfermode(clearMode);
        paint.setColor(getResources().getColor(R.color.white));
        canvas.drawRect(bottomRect, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(saveLayer1);
        canvas.save();
        canvas.translate((float) 0, (float) scrollY);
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
        if (animating) {
            // Requesting the next frame from inside drawing forms a loop that ends once animating
            // becomes false.
            postInvalidate();
        }
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        scanDrawable = ContextCompat.getDrawable(getContext(), com.huawei.jncell.jndcgj.R.drawable.bd_scanning_bg_2);
        // A missing scan drawable yields height 0, and the images then use the full view height.
        drawableHeight = scanDrawable != null ? scanDrawable.getIntrinsicHeight() : 0;
        if (scanDrawable != null) {
            scanDrawable.setBounds(0, 0, getMeasuredWidth(), drawableHeight);
        }
        width = i;
        // Reserves the scan line's height below the images so the line fits at the bottom of its
        // travel.
        height = i2 - drawableHeight;
        info1 = ContextCompat.getDrawable(getContext(), com.huawei.jncell.jndcgj.R.drawable.bd_battery_information_1);
        int i5 = height;
        if (info1 != null) {
            info1.setBounds(0, 0, i5, i5);
        }
        info2 = ContextCompat.getDrawable(getContext(), com.huawei.jncell.jndcgj.R.drawable.bd_battery_information_2);
        int i6 = height;
        if (info2 != null) {
            info2.setBounds(0, 0, i6, i6);
        }
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        scrollY = height;
        bottom = height;
        // Centers the square images; a width of 1080 with an image height of 600 gives an offset
        // of 240.
        offsetX = ((float) (width - height)) / 2.0f;
        topRect = new RectF(0.0f, (float) scrollY, (float) height, (float) height);
        bottomRect = new RectF(0.0f, 0.0f, (float) height, (float) bottom);
    }

    public final void setScanDrawable(Drawable drawable) {
        this.scanDrawable = drawable;
    }

    public BatteryScan4View(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initPaint();
    }
}
