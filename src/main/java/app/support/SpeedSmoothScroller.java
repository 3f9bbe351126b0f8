/*
 * Smooth scroller whose speed is a fixed time per inch of screen.
 */
package app.support;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class SpeedSmoothScroller extends LinearSmoothScroller {

    public SpeedSmoothScroller(SmoothLinearLayoutManager hotAdapter, Context context) {
        super(context);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Returns milliseconds per pixel, so one inch takes 100 ms; for example, 400 dpi gives
        // 0.25 ms per pixel.
        return 100.0F / displayMetrics.densityDpi;
    }


}
