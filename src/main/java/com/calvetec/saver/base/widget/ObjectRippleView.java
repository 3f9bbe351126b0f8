/*
 * Draws ripple circles centered horizontally and shifted vertically, each taken from a
 * RippleHolder in circlesList, with a stroke alpha based on how far its radius lies between the
 * initial and maximum radius. On every frame onDraw walks the list and sorts each ripple by time
 * since its startTime. Within rippleDuration the ripple is drawn in rippleColor with the computed
 * alpha. Until rippleFadeOutDuration it is drawn in a fixed gray, and after that it is removed.
 * While any ripple remains, the view schedules its own redraw every 10 ms. The setters only store
 * values that are read at the next draw or size change.
 */
package com.calvetec.saver.base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import app.support.RippleHolder;

import com.calvetec.saver.MyBatteryApp;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectRippleView extends View {
    public int rippleColor;
    public long rippleDuration;
    public long rippleFadeOutDuration;
    public int rippleSpeed;
    /**
     * Set by setMaxRadius so that onSizeChanged stops overwriting rippleMaxRadius with the
     * size-derived value.
     */
    public boolean rippleMaxRadiusSet;
    public float rippleMaxRadius;
    public int rippleOffsetY;
    /**
     * Fraction of the smaller view dimension used as the maximum diameter in onSizeChanged; it is
     * 1.0 by default.
     */
    public float rippleRate;
    public float rippleInitRadius;
    /**
     * Elements are cast to RippleHolder in onDraw, and entries past rippleFadeOutDuration are
     * removed there.
     */
    public final ArrayList circlesList;
    public final Paint paint;
    public Interpolator interpolator;

    public ObjectRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.rippleDuration = 1200L;
        this.rippleFadeOutDuration = 1700L;
        this.rippleSpeed = 750;
        this.rippleRate = 1.0F;
        this.circlesList = new ArrayList();
        this.interpolator = new LinearInterpolator();
        this.paint = new Paint();
        new LinkedHashMap();
        this.paint.setStyle(Paint.Style.STROKE);
        // Unit 1 is dip, converted with the system display metrics and truncated to whole pixels,
        // so at density 2 the stroke is 3 px.
        this.paint.setStrokeWidth((float)((int)TypedValue.applyDimension(1, 1.5F, Resources.getSystem().getDisplayMetrics())));
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Iterator it2 = this.circlesList.iterator();
        Intrinsics.checkNotNullExpressionValue(it2, "circlesList.iterator()");

        while(it2.hasNext()) {
            Object next = it2.next();
            Intrinsics.checkNotNullExpressionValue(next, "it2.next()");
            RippleHolder ripple = (RippleHolder)next;
            float rippleRadius = ripple.getRippleRadius();
            // Both phase checks measure elapsed time from the ripple's startTime, and each reads
            // the clock on its own.
            if (System.currentTimeMillis() - ripple.startTime < this.rippleDuration) {
                // Base alpha that the fade term is added to; the fade term tops out at 0.12 × 255
                // truncated to 30, so the drawn alpha stays within 50 to 80.
                int alpha = 50;
                this.paint.setColor(this.rippleColor);
                Paint alphaPaint = this.paint;
                float currentRadius = ripple.getRippleRadius();
                ObjectRippleView rippleView = ripple.rippleView;
                int fade;
                // Below max minus half the initial radius the alpha follows growth from the start
                // radius, above max the fade term is 0, and in between it follows the distance
                // left to max.
                if (currentRadius <= rippleView.rippleMaxRadius - rippleView.rippleInitRadius / (float)2) {
                    // Fade in while the ripple grows from its initial radius, capped at 0.12
                    double growth = (currentRadius - rippleView.rippleInitRadius) / rippleView.rippleInitRadius + 0.0D;
                    // Growth is clamped into [0, 0.12]: with initial radius 20, a radius of 22
                    // gives 0.1 and a fade of 25, while a radius of 30 gives 0.5, which is capped
                    // to a fade of 30. An initial radius of 0 with a positive radius gives
                    // infinity, which also caps at 0.12.
                    double clamped = 0.12D;
                    byte aboveMax;
                    if (growth >= 0.12D) {
                        aboveMax = 1;
                    } else {
                        aboveMax = 0;
                    }

                    if (aboveMax == 0) {
                        clamped = growth;
                    }

                    byte belowMin;
                    if (clamped < 0.0D) {
                        belowMin = 1;
                    } else {
                        belowMin = 0;
                    }

                    if (belowMin != 0) {
                        clamped = 0.0D;
                    }
                    fade = (int)(clamped * (double)255);
                } else if (currentRadius > rippleView.rippleMaxRadius) {
                    fade = 0;
                } else {
                    // Fade out as the ripple approaches its maximum radius
                    double shrink = Math.abs((rippleView.rippleMaxRadius - currentRadius) / rippleView.rippleMaxRadius + 0.0D);
                    byte aboveMax;
                    // Relative distance to max is clamped into [0, 0.12]: with max 100 and initial
                    // radius 20 this branch covers radii 90 to 100, where radius 95 gives 0.05 and
                    // a fade of 12, and radius 90 gives 0.1 and a fade of 25.
                    if (shrink >= 0.12D) {
                        aboveMax = 1;
                    } else {
                        aboveMax = 0;
                    }

                    double clamped;
                    if (aboveMax != 0) {
                        clamped = 0.12D;
                    } else {
                        clamped = shrink;
                    }

                    byte belowMin;
                    if (clamped < 0.0D) {
                        belowMin = 1;
                    } else {
                        belowMin = 0;
                    }

                    if (belowMin != 0) {
                        clamped = 0.0D;
                    }
                    fade = (int)(clamped * (double)255);
                }

                // Combined alpha, for example 50 + 25 = 75.
                alphaPaint.setAlpha(fade + alpha);
                // Both halves are integer divisions, so odd sizes or offsets lose half a pixel
                // before the conversion to float.
                canvas.drawCircle((float)(this.getWidth() / 2), (float)(this.getHeight() / 2 + this.rippleOffsetY / 2), rippleRadius, this.paint);
            } else if (System.currentTimeMillis() - ripple.startTime < this.rippleFadeOutDuration) {
                // setColor also replaces the paint's alpha with the gray color resource's own
                // alpha, so none of the computed fade carries over here.
                this.paint.setColor(ContextCompat.getColor(MyBatteryApp.crashReporter.getAppContext(), (int) R.color.color_gray_main1));
                canvas.drawCircle((float)(this.getWidth() / 2), (float)(this.getHeight() / 2 + this.rippleOffsetY / 2), rippleRadius, this.paint);
            } else {
                // Removal goes through the iterator so the loop over circlesList stays valid.
                it2.remove();
            }
        }

        if (this.circlesList.size() > 0) {
            // An empty list ends the 10 ms redraw loop.
            this.postInvalidateDelayed(10L);
        }

    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        if (!this.rippleMaxRadiusSet) {
            // For example, a 400×300 view with rate 1.0 gives a max radius of 150, and a rate set
            // later only takes effect at the next size change.
            this.rippleMaxRadius = (float)Math.min(width, height) * this.rippleRate / (float)2;
        }

    }

    public final void setCenterOffset(int offsetY) {
        this.rippleOffsetY = offsetY;
    }

    public final void setColor(int color) {
        this.rippleColor = color;
    }

    public final void setDuration(long duration) {
        this.rippleDuration = duration;
    }

    public final void setInitialRadius(float radius) {
        this.rippleInitRadius = radius;
    }

    public final void setInterpolator(Interpolator interpolator) {
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        this.interpolator = interpolator;
    }

    /**
     * A fixed radius takes priority over the size-derived one for all later size changes.
     */
    public final void setMaxRadius(float radius) {
        this.rippleMaxRadius = radius;
        this.rippleMaxRadiusSet = true;
    }

    public final void setMaxRadiusRate(float rate) {
        this.rippleRate = rate;
    }

    public final void setSpeed(int speed) {
        this.rippleSpeed = speed;
    }

    public final void setStyle(Paint.Style style) {
        this.paint.setStyle(style);
    }
}
