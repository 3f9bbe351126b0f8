/*
 * Draws a filled area whose top edge sits at the progress level and ripples as a sine curve. The
 * number of layers comes from waveCount: two here, a quarter cycle apart, and one in
 * WaveProgressBarSingle. start runs a looping ValueAnimator from 0 to 360 over 1.5 s, whose
 * listener is chosen by dispatcherKind. onDraw reads currentValue as the phase. start cancels any
 * earlier animator first, so start and stop can be called in any order and any number of times.
 */
package com.calvetec.saver.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.support.AnimatorUpdateDispatcher;

/**
 * The battery level as water filling the view up to the progress (0..100), topped by two moving
 * sine waves. start() sets the waves moving (AnimatorUpdateDispatcher writes currentValue, the wave
 * phase in degrees, on every frame); stop() freezes them.
 */
public class WaveProgressBarJava extends View {
    public int currentValue;
    public boolean animating;
    public ValueAnimator animator;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveProgressBarJava(Context context) {
        super(context);
    }

    public WaveProgressBarJava(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveProgressBarJava(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The number of waves drawn on top of the water. */
    int waveCount() {
        return 2;
    }

    /** The update listener kind AnimatorUpdateDispatcher uses for this view. */
    int dispatcherKind() {
        // This number is passed to AnimatorUpdateDispatcher. It is 3 here and 4 in
        // WaveProgressBarSingle.
        return 3;
    }

    public void setProgress(int progress) {
        // Values outside 0..100 are clamped: 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void start() {
        // The earlier animator is cancelled first, so two animators never drive currentValue at
        // once.
        stop();
        animating = true;
        animator = ValueAnimator.ofInt(0, 360);
        animator.setDuration(1500L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new AnimatorUpdateDispatcher(this, dispatcherKind()));
        animator.start();
    }

    public void stop() {
        // Cancelling leaves the last angle in currentValue, so the wave stays frozen where it
        // stopped.
        animating = false;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Nothing is drawn before layout or at 0 % progress.
        if (width == 0 || height == 0 || progress == 0) {
            return;
        }
        // The water line is measured from the top; for example, height 200 at 75 % gives y = 50.
        float level = height * (1f - progress / 100f);
        // At 100 % the amplitude is 0, so the water fills the view as a flat rectangle.
        float amplitude = progress == 100 ? 0f : height * 0.03f;
        for (int wave = 0; wave < waveCount(); wave++) {
            // Both layers use the same green; the first is more opaque than the second.
            paint.setColor(wave == 0 ? Color.argb(200, 76, 175, 80) : Color.argb(110, 76, 175, 80));
            // The second layer is shifted by π/2, so its crests fall between those of the first.
            double phase = Math.toRadians(currentValue) + wave * Math.PI / 2;
            path.reset();
            path.moveTo(0, height);
            // The curve is sampled every 4 px. x / width runs from 0 to 1, so exactly one sine
            // period spans the width.
            for (int x = 0; x <= width; x += 4) {
                path.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * x / width + phase));
            }
            // The path goes down to the bottom corners, so the area under the curve is filled.
            path.lineTo(width, height);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
