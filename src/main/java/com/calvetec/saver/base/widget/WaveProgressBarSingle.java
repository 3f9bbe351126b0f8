/*
 * Changes only the two hooks the base class reads: one wave layer instead of two, and dispatcher
 * kind 4 instead of 3. Clamping, drawing and animation are all inherited unchanged.
 */
package com.calvetec.saver.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * WaveProgressBarJava with a single wave, used for the three charge stages (fast, full, trickle).
 */
public class WaveProgressBarSingle extends WaveProgressBarJava {

    public WaveProgressBarSingle(Context context) {
        super(context);
    }

    public WaveProgressBarSingle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveProgressBarSingle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    int waveCount() {
        return 1;
    }

    @Override
    int dispatcherKind() {
        return 4;
    }
}
