/*
 * Animates a radar search: three filled discs, a rotating sweep bitmap, a pulsing ring drawn with
 * a radial gradient, a centre dot, and icon blips that pop up one at a time at random points.
 * addBlip queues icons in pendingBlips; onDraw moves one into activeBlips only when none is
 * active, then grows, holds and fades it by advancing its sweepCount on timers, and removes it at
 * 20. onMeasure derives the radii and builds the scaled bitmap and first gradient, and onDraw
 * draws nothing until both exist. Frames continue through postInvalidate only while searching is
 * true or a blip is active. setSearching(false) empties both queues and calls the completion
 * listener's reset.
 */
package com.calvetec.saver.base.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.support.RadarSearchState;
import app.support.ResettableAction;

import com.huawei.jncell.jndcgj.R;

import java.util.Iterator;
import java.util.LinkedList;

public class RadarSearchView extends View {
    public Paint ringPaint;
    public Paint circlePaint;
    public Context context;
    public int viewWidth;
    public int viewHeight;
    public int centerX;
    public int centerY;
    /**
     * Half the measured width: the radius of the sweep bitmap and of the outermost disc.
     */
    public int imageRadius;
    public int outerRadius;
    public int middleRingRadius;
    public int innerRingRadius;
    /**
     * Half of imageRadius; the pulse ring is most opaque when its radius reaches this value.
     */
    public int fadeRange;
    public RadialGradient pulseGradient;
    /**
     * Forty percent of the width; blips are placed 60 to 100 percent of this distance from the
     * centre.
     */
    public int gradientRadius;
    public int pulseRadius;
    /**
     * Non-zero while the pulse holds at outerRadius before restarting.
     */
    public long fadeStartTime;
    public long lastPulseTime;
    public Bitmap backgroundBitmap;
    public int blipSize;
    public int centerDotRadius;
    public int sweepAngle;
    public LinkedList pendingBlips;
    /**
     * onDraw only moves a pending blip in while this list is empty, so it holds at most one blip.
     */
    public LinkedList activeBlips;
    public boolean searching;
    public ResettableAction completeListener;

    public RadarSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 30 dp converted with the system density and rounded: 90 px at density 3, where the 2.5
        // dp centre dot becomes 8 px.
        blipSize = Math.round(30.0F * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        sweepAngle = 0;
        pulseRadius = 1;
        centerDotRadius = Math.round(2.5F * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        pendingBlips = new LinkedList();
        activeBlips = new LinkedList();
        searching = false;
        init(context);
    }

    public RadarSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        blipSize = Math.round(30.0F * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        sweepAngle = 0;
        pulseRadius = 1;
        centerDotRadius = Math.round(2.5F * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        pendingBlips = new LinkedList();
        activeBlips = new LinkedList();
        searching = false;
        init(context);
    }

    public void addBlip(Drawable icon) {
        // Icons with either intrinsic side above 1024 px are ignored.
        if (icon.getIntrinsicHeight() > 1024 || icon.getIntrinsicWidth() > 1024)  return;
        RadarSearchState blip = new RadarSearchState(this);
        blip.icon = icon;
        // Mutating lets the fade's setAlpha calls change only this drawable, not others loaded
        // from the same resource.
        icon.mutate();
        blip.center = new PointF();
        // rings and frame are the blip's full height and width; sweepCount counts steps from 1,
        // size is the number of growth steps, and the blip ends at 20.
        blip.rings = blipSize;
        blip.frame = blipSize;
        blip.sweepCount = 1;
        blip.size = 10;
        icon.setAlpha(255);
        // alpha is the blip's distance from the centre, 60 to 100 percent of gradientRadius; at
        // width 500 that is 120 to 200 px.
        blip.alpha = (float) ((Math.random() * 0.4 + 0.6) * gradientRadius);
        blip.angle = Math.random() * 2.0 * Math.PI;
        // Before the first measure gradientRadius and the centre are 0, so the blip starts at the
        // view origin; onDraw recomputes the position from angle and alpha after each draw, so it
        // follows later centre values.
        blip.center.x = (float) (centerX + Math.cos(blip.angle) * blip.alpha);
        blip.center.y = (float) (centerY + Math.sin(blip.angle) * blip.alpha);
        pendingBlips.offer(blip);
    }

    /**
     * An exact spec keeps its size; unspecified uses the default; AT_MOST takes the smaller, so
     * AT_MOST 800 with default 300 gives 300.
     */
    public final int measureDimension(int specSize, int defaultSize) {
        int result = MeasureSpec.getSize(specSize);
        switch (MeasureSpec.getMode(specSize)) {
            case MeasureSpec.UNSPECIFIED:
                result = defaultSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(result, defaultSize);
                break;
        }
        return result;
    }

    /**
     * After recycling, onDraw returns early and onMeasure rebuilds the bitmap, since both check
     * isRecycled.
     */
    public void recycleBitmap() {
        try {
            if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) backgroundBitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void init(Context context) {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.FILL);
        this.context = context;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleBitmap();
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            // Until onMeasure has built the gradient and bitmap nothing is drawn and no further
            // frame is requested.
            if (pulseGradient == null || backgroundBitmap == null || backgroundBitmap.isRecycled()) return;
            // Filled discs at one third, two thirds and all of imageRadius, smallest first.
            circlePaint.setColor(getContext().getResources().getColor(R.color.white_40));
            canvas.drawCircle(centerX, centerY, innerRingRadius, circlePaint);
            circlePaint.setColor(getContext().getResources().getColor(R.color.white_20));
            canvas.drawCircle(centerX, centerY, middleRingRadius, circlePaint);
            circlePaint.setColor(getContext().getResources().getColor(R.color.white_5));
            canvas.drawCircle(centerX, centerY, imageRadius, circlePaint);
            // Everything below, including postInvalidate, runs only while searching or while a
            // blip is active, so frames stop once both are false.
            if (searching || activeBlips.size() > 0) {
                // While the pulse holds at outerRadius, after 300 ms it restarts at radius 1 with
                // alpha 255 divided by fadeRange, 2 for a fadeRange of 125.
                if (fadeStartTime > 0) {
                    if (System.currentTimeMillis() - fadeStartTime > 300L) {
                        fadeStartTime = 0L;
                        pulseRadius = 1;
                        ringPaint.setAlpha((int) ((1f / fadeRange) * 255));
                        pulseGradient = new RadialGradient(centerX, centerY, pulseRadius, new int[]{
                                getResources().getColor(R.color.white_0), getResources().getColor(R.color.white_0), getResources().getColor(R.color.text_color_t8)},
                                new float[]{0.0f, 0.7f, 1.0f}, Shader.TileMode.CLAMP);
                        lastPulseTime = System.currentTimeMillis();
                    }
                } else if (System.currentTimeMillis() - lastPulseTime > 30L) {
                    pulseRadius += 7;
                    if (pulseRadius >= outerRadius) {
                        pulseRadius = outerRadius;
                        fadeStartTime = System.currentTimeMillis();
                    } else if (pulseRadius >= fadeRange) {
                        ringPaint.setAlpha((int) ((1f - ((float) (pulseRadius - fadeRange) / fadeRange)) * 255));
                    } else {
                        ringPaint.setAlpha((int) (((float) pulseRadius / fadeRange) * 255));
                    }
                    // The gradient is transparent out to 70 percent of the pulse radius and shades
                    // to text_color_t8 at the rim, drawing a ring; it is rebuilt on each step
                    // because a RadialGradient's radius is fixed when it is constructed.
                    pulseGradient = new RadialGradient(centerX, centerY, pulseRadius, new int[]{
                            getResources().getColor(R.color.white_0), getResources().getColor(R.color.white_0), getResources().getColor(R.color.text_color_t8)},
                            new float[]{0.0f, 0.7f, 1.0f}, Shader.TileMode.CLAMP);
                    lastPulseTime = System.currentTimeMillis();
                }
                ringPaint.setShader(pulseGradient);
                canvas.drawCircle(centerX, centerY, pulseRadius, ringPaint);
                canvas.save();
                canvas.rotate((float) sweepAngle, centerX, centerY);
                canvas.drawBitmap(backgroundBitmap, (float) (centerX - imageRadius), (float) (centerY - imageRadius), null);
                // The sweep turns 8 degrees per frame, so its speed follows the frame rate rather
                // than the clock.
                sweepAngle += 8;
                canvas.restore();
                circlePaint.setColor(-1);
                canvas.drawCircle(centerX, centerY, centerDotRadius, circlePaint);
                // A pending blip is only activated when none is active, so blips appear one at a
                // time in addBlip order.
                if (pendingBlips.size() > 0 && activeBlips.size() == 0) {
                    activeBlips.offer((RadarSearchState) pendingBlips.poll());
                    System.currentTimeMillis();
                }
                if (activeBlips.size() > 0) {
                    Iterator iterator = activeBlips.iterator();
                    while (iterator.hasNext()) {
                        RadarSearchState blip = (RadarSearchState) iterator.next();
                        // Only blips whose sweepCount is below twice size, 20 with size 10, are
                        // drawn: counts below size grow, size holds, and higher counts fade.
                        if (blip.sweepCount < (blip.size << 1)) {
                            if (blip.icon instanceof BitmapDrawable) {
                                Bitmap bitmap = ((BitmapDrawable) blip.icon).getBitmap();
                                if (bitmap == null || bitmap.isRecycled()) {
                                    // A blip whose bitmap is gone is marked finished so the
                                    // removal pass drops it without drawing it.
                                    blip.sweepCount = 20;
                                    continue;
                                }
                            }
                            canvas.save();
                            if (blip.sweepCount > blip.size) {
                                // Fading out at full size
                                if (System.currentTimeMillis() - blip.startTime > 30L) {
                                    blip.sweepCount++;
                                    blip.startTime = System.currentTimeMillis();
                                }
                                blip.icon.setBounds(0, 0, blip.frame, blip.rings);
                                // Alpha falls by a tenth per step, using 20 directly: count 11
                                // gives 229 and count 19 gives 25.
                                blip.icon.setAlpha((int) ((20.0f - blip.sweepCount) / 10.0f * 255.0f));
                            } else if (blip.sweepCount == blip.size) {
                                // Holding at full size
                                if (System.currentTimeMillis() - blip.startTime > 700) {
                                    blip.sweepCount++;
                                    blip.startTime = System.currentTimeMillis();
                                }
                            } else {
                                // Growing
                                if (System.currentTimeMillis() - blip.startTime > 30L) {
                                    blip.sweepCount++;
                                    blip.startTime = System.currentTimeMillis();
                                }
                                // Bounds scale with sweepCount over size; with blipSize 90 and
                                // size 10, count 4 gives 36 by 36.
                                blip.icon.setBounds(0, 0, (blip.frame * blip.sweepCount) / blip.size, (blip.rings * blip.sweepCount) / blip.size);
                                canvas.translate(blip.center.x - (blip.icon.getBounds().width() / 2f), blip.center.y - (blip.icon.getBounds().height() / 2f));
                                blip.icon.draw(canvas);
                                blip.center.x = (float) (centerX + Math.cos(blip.angle) * blip.alpha);
                                blip.center.y = (float) (centerY + Math.sin(blip.angle) * blip.alpha);
                                canvas.restore();
                                // The growing branch has drawn and restored already, so it skips
                                // the shared drawing below.
                                continue;
                            }
                            canvas.translate(blip.center.x - (blip.icon.getBounds().width() / 2f), blip.center.y - (blip.icon.getBounds().height() / 2f));
                            blip.icon.draw(canvas);
                            blip.center.x = (float) (centerX + Math.cos(blip.angle) * blip.alpha);
                            blip.center.y = (float) (centerY + Math.sin(blip.angle) * blip.alpha);
                            try {
                                canvas.restore();
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Each remaining icon is set back to full alpha; fading blips get their alpha
                    // set again before they next draw. Blips at 20 or more are removed here.
                    Iterator it = activeBlips.iterator();
                    while (it.hasNext()) {
                        RadarSearchState blip = (RadarSearchState) it.next();
                        blip.icon.setAlpha(255);
                        if (blip.sweepCount >= 20) {
                            it.remove();
                        }
                    }
                    // Fires when the last blip has been removed while searching is false.
                    if (activeBlips.size() == 0 && !searching && completeListener != null)
                        completeListener.reset();
                }
                postInvalidate();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Geometry and the bitmap are computed while a stored size is zero or the bitmap is missing
        // or recycled (as after a detach), so other measure passes keep the first values.
        if (viewWidth == 0 || viewHeight == 0 || backgroundBitmap == null || backgroundBitmap.isRecycled()) {
            int defaultWidth = getSuggestedMinimumWidth();
            int defaultHeight = getSuggestedMinimumHeight();
            viewWidth = measureDimension(widthMeasureSpec, defaultWidth);
            viewHeight = measureDimension(heightMeasureSpec, defaultHeight);
            centerX = viewWidth / 2;
            centerY = viewHeight / 2;
            // Radii come from the width alone; the height only sets centerY.
            imageRadius = viewWidth / 2;
            // Integer steps: width 500 gives 4000, then 400, then 200.
            gradientRadius = viewWidth * 8 / 10 / 2;
            innerRingRadius = imageRadius / 3;
            middleRingRadius = imageRadius * 2 / 3;
            outerRadius = imageRadius;
            fadeRange = imageRadius / 2;
            // These floors come after the ring radii are computed; they keep the RadialGradient
            // radius and the scaled bitmap size above zero, since both reject zero.
            if (gradientRadius == 0) gradientRadius = 1;
            if (imageRadius == 0) imageRadius = 1;
            // The old bitmap is recycled before it is replaced.
            if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) backgroundBitmap.recycle();
            try {
                // If decoding or scaling throws, the exception is dropped and the bitmap stays
                // null or recycled, so onDraw draws nothing and the next measure pass tries again.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bd_scanning_bg_1);
                int size = imageRadius * 2;
                backgroundBitmap = Bitmap.createScaledBitmap(bitmap, size, size, false);
                // The first gradient uses gradientRadius and an 0.8 stop; the first pulse step in
                // onDraw replaces it.
                pulseGradient = new RadialGradient(centerX, centerY, gradientRadius, new int[]{getResources().getColor(R.color.white_0),
                        getResources().getColor(R.color.white_0), getResources().getColor(R.color.text_color_t8)}, new float[]{0.0f, 0.8f, 1.0f}, Shader.TileMode.CLAMP);
                lastPulseTime = System.currentTimeMillis();
            } catch (Exception e) {
            }
        }
    }

    /**
     * The listener's reset is called when searching is switched off and when the last blip is
     * removed while not searching.
     */
    public void setOnSearchCompleteListener( ResettableAction listener) {
        completeListener = listener;
    }

    /**
     * True only sets the flag and requests a frame, which starts the animation loop; false also
     * restores full alpha on active icons, empties both queues and calls reset at once, so the
     * next frame draws only the discs and requests no further frame.
     */
    public void setSearching(boolean searching) {
        this.searching = searching;
        if (!searching) {
            for (RadarSearchState blip : (LinkedList<RadarSearchState>) activeBlips) {
                blip.icon.setAlpha(255);
            }
            activeBlips.clear();
            pendingBlips.clear();
            if (completeListener != null) completeListener.reset();
        }
        postInvalidate();
    }
}
