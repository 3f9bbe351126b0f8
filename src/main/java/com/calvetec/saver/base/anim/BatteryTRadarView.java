/*
 * Draws a square scanning animation: a faint ring, a rocket bitmap that trembles around the
 * centre, two vertical scan lines on either side of the rocket that run down inside the circle,
 * and two copies of a background bitmap turning about the centre. onMeasure squares the drawing
 * area, renders the drawables into bitmaps and derives all positions and lengths. onDraw reads
 * that geometry and advances the rocket position, both line positions and the rotation by one step
 * per call. onDetachedFromWindow recycles the bitmaps and the next measure pass recreates them.
 * start posts invalidateTask to begin frames.
 */
package com.calvetec.saver.base.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import app.support.AppUtils;
import app.support.TaskRunnable;

import com.huawei.jncell.jndcgj.R;

import java.util.Random;

public class BatteryTRadarView extends View {
    public Paint circlePaint;
    public Paint fillPaint;
    public Paint rocketPaint;
    public Context context;
    public Bitmap backgroundBitmap;
    public Bitmap rocketBitmap;
    /**
     * Degrees added to rotation on each drawn frame; at 5 the background makes a full turn every
     * 72 frames.
     */
    public int rotateSpeed = 5;
    public boolean running = false;
    public int rotation = 0;
    public boolean rocketOnly = false;
    /**
     * The runnable that start posts to the view's queue; onDraw itself never invalidates, so
     * frames are only requested through it.
     */
    public Runnable invalidateTask = new TaskRunnable(this, 6);
    public float lineTopY;
    public float lineBottomY;
    public float rocketX;
    public float rocketY;
    public float rocketBaseX;
    public float rocketBaseY;
    /**
     * Horizontal distance of each scan line from the centre; onMeasure sets it to half the rocket
     * width plus 10 px.
     */
    public float lineOffsetX = 0.0F;
    /**
     * scanStartY is the y each scan line restarts from and scanRange the y its lower end never
     * passes; both are set in onMeasure.
     */
    public float scanStartY;
    public float scanRange;
    public float scanSpeed = 16.0F;
    public float lineTopLength = 0.0F;
    public Paint linePaint;
    public float lineBottomLength = 0.0F;
    /**
     * Full scan line length, a fifth of the rocket bitmap height.
     */
    public int scanStep;
    public int viewWidth;
    public int viewHeight;
    public Random random;

    public BatteryTRadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryTRadarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new Matrix();
        this.context = context;
        circlePaint = new Paint();
        circlePaint.setColor(getResources().getColor(R.color.white_10));
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(4.0F);
        circlePaint.setStyle(Paint.Style.STROKE);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        rocketPaint = new Paint();
        rocketPaint.setColor(-1);
        rocketPaint.setAntiAlias(true);
        linePaint = new Paint();
        linePaint.setStrokeWidth(5.0F);
        fillPaint.setAntiAlias(true);
        linePaint.setColor(-1);
        fillPaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        random = new Random();
    }

    /**
     * Frames are only requested from here, through invalidateTask.
     */
    public void start() {
        running = true;
        post(invalidateTask);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onDraw skips recycled bitmaps and onMeasure rebuilds them, since both check isRecycled.
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) backgroundBitmap.recycle();
        if (rocketBitmap != null && !rocketBitmap.isRecycled()) rocketBitmap.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The radius is cut by half the 4 px stroke so the stroke stays inside the view; at width
        // 600 the radius is 298.
        if (!rocketOnly) canvas.drawCircle(viewWidth / 2.0F, viewHeight / 2.0F, (viewWidth / 2.0F - circlePaint.getStrokeWidth() / 2.0F),  circlePaint);
        if (rocketBitmap != null && !rocketBitmap.isRecycled()) {
            // Each frame moves the rocket 2 px along one randomly chosen axis and direction; a
            // move that takes that axis more than 6 px from its centred base is undone, so the
            // rocket stays within 6 px of centre.
            float prevX = rocketX;
            float prevY = rocketY;
            if (random.nextInt(2) == 0) {
                if (random.nextInt(2) == 0) rocketX -= 2;
                else rocketX += 2;
            } else {
                if (random.nextInt(2) == 0) rocketY -= 2;
                else rocketY += 2;
            }
            if (Math.abs(rocketX - rocketBaseX) > 6.0F) rocketX = prevX;
            if (Math.abs(rocketY - rocketBaseY) > 6.0F) rocketY = prevY;
            canvas.drawBitmap(rocketBitmap, rocketX, rocketY, rocketPaint);
        }
        // While still at its start the first line grows by scanSpeed per frame without moving, up
        // to scanStep; with speed 16 and step 60 that gives 16, 32, 48, then 60 after clamping.
        if (lineTopY == scanStartY) {
            lineTopLength += scanSpeed;
            if (lineTopLength > scanStep) lineTopLength = scanStep;
        } else {
            // Once moving, the length is capped by the distance left to scanRange, so the line
            // shrinks as it arrives and never reaches past scanRange.
            float distance = scanRange - lineTopY;
            if (distance <= scanStep) lineTopLength = distance;
            else lineTopLength = scanStep;
        }
        float lineX = viewWidth / 2.0F - lineOffsetX;
        canvas.drawLine(lineX, lineTopY, lineX, lineTopY + lineTopLength, linePaint);
        // The line only begins to move once it has full length; after it has left scanStartY the
        // second test keeps it moving every frame.
        if (lineTopLength == scanStep || lineTopY != scanStartY) lineTopY += scanSpeed;
        // Reaching scanRange sends the line back to its start with zero length, to grow again.
        if (lineTopY >= scanRange) {
            lineTopY = scanStartY;
            lineTopLength = 0;
        }
        // The second line follows the same cycle, but onMeasure starts it half the view height
        // lower, so the two lines are out of step.
        if (lineBottomY == scanStartY) {
            lineBottomLength += scanSpeed;
            if (lineBottomLength > scanStep) lineBottomLength = scanStep;
        } else {
            float distance = scanRange - lineBottomY;
            if (distance <= scanStep) lineBottomLength = distance;
            else lineBottomLength = scanStep;
        }
        // The first line sits left of centre by lineOffsetX and this one right by the same amount,
        // so the two flank the rocket.
        float lineBottomX = viewWidth / 2.0F + lineOffsetX;
        canvas.drawLine(lineBottomX, lineBottomY, lineBottomX, lineBottomY + lineBottomLength, linePaint);
        if (lineBottomLength == scanStep || lineBottomY != scanStartY) lineBottomY += scanSpeed;
        if (lineBottomY >= scanRange) {
            lineBottomY = scanStartY;
            lineBottomLength = 0;
        }
        // Drawn after the rocket and lines, twice, the second copy turned a further 180 degrees;
        // restore keeps the rotation off the next frame's drawing.
        if (!rocketOnly && backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            canvas.save();
            canvas.rotate((float) rotation, viewWidth / 2.0F, viewHeight / 2.0F);
            canvas.drawBitmap(backgroundBitmap, 0.0F, 0.0F, null);
            canvas.rotate(180.0F, viewWidth / 2.0F, viewHeight / 2.0F);
            canvas.drawBitmap(backgroundBitmap, 0.0F, 0.0F, null);
            rotation = rotation + rotateSpeed;
            canvas.restore();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Zero-sized passes leave the earlier geometry and bitmaps as they were.
        if (viewWidth == 0 || viewHeight == 0) return;
        // All geometry uses a square of the smaller side; 720 by 600 becomes 600 by 600.
        int size = Math.min(viewWidth, viewHeight);
        viewHeight = size;
        viewWidth = size;
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.bd_scanning_bg_1);
        // One Canvas is reused to render both drawables into their bitmaps.
        Canvas canvas = new Canvas();
        if (drawable != null) {
            // The background bitmap is rebuilt whenever it is missing, recycled or of another size.
            if (backgroundBitmap == null || backgroundBitmap.isRecycled()
                    || backgroundBitmap.getWidth() != viewWidth || backgroundBitmap.getHeight() != viewHeight) {
                backgroundBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                canvas.setBitmap(backgroundBitmap);
                drawable.setBounds(0, 0, viewWidth, viewHeight);
                drawable.draw(canvas);
            }
            // The rocket bitmap is 100 dp square and is only rebuilt when missing or recycled, not
            // when the size changes.
            if (rocketBitmap == null || rocketBitmap.isRecycled()) {
                Drawable rocketDrawable = AppCompatResources.getDrawable(context, R.drawable.bd_rocket);
                int rocketSize = AppUtils.dpToPx(100.0F);
                if (rocketDrawable != null) {
                    rocketBitmap = Bitmap.createBitmap(rocketSize, rocketSize, Bitmap.Config.ARGB_8888);
                    rocketDrawable.setBounds(0, 0, rocketSize, rocketSize);
                    canvas.setBitmap(rocketBitmap);
                    rocketDrawable.draw(canvas);
                }
            }
            // The centred base position that the jitter in onDraw is bounded around.
            rocketBaseX = viewWidth / 2.0F - rocketBitmap.getWidth() / 2.0F;
            rocketBaseY = viewHeight / 2.0F - rocketBitmap.getHeight() / 2.0F;
            rocketX = rocketBaseX;
            rocketY = rocketBaseY;
            float width = viewHeight / 2.0F;
            lineOffsetX = rocketBitmap.getWidth() / 2.0F + 10.0F;
            scanStep = rocketBitmap.getHeight() / 5;
            // Example: height 600 gives radius 300; a 300 px rocket gives lineOffsetX 160 and
            // scanStep 60; sqrt(90000 - 25600) is about 253.77, so scanStartY is about 54.23.
            float width2 = width * width - lineOffsetX * lineOffsetX;
            width = (float) Math.sqrt(width2);
            // Scan lines start where their x position meets the circle's edge
            scanStartY = (viewHeight / 2.0F) - width + 8.0F;
            // scanRange mirrors scanStartY about the horizontal centre, about 545.77 in the
            // example.
            scanRange = viewHeight - scanStartY;
            lineTopY = scanStartY;
            // The second line starts half the height below the first, about 354.23 in the example.
            lineBottomY = (viewHeight / 2.0F) + scanStartY;
        }
    }

    /**
     * When true, onDraw skips the ring and the rotating background; the rocket and scan lines are
     * still drawn from the next frame on.
     */
    public void setRocketOnly(boolean state) {
        rocketOnly = state;
    }
}
