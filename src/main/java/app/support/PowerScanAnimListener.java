/*
 * When the animation ends, this listener checks that the stored scan view is not null and then
 * calls onStop on the stored callback.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.calvetec.saver.base.widget.PowerScanView;

import java.util.Objects;

public class PowerScanAnimListener extends AnimatorListenerAdapter {

    public final Object scanView;
    public final Object callback;

    /**
     * Both values are kept as Object and cast only at the end. A value that is not a PowerScanView
     * or a LaunchCallback throws ClassCastException in onAnimationEnd.
     */
    public PowerScanAnimListener(Object scanView, Object callback, int kind) {
        this.scanView = scanView;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        PowerScanView view = (PowerScanView) scanView;
        int defaultValue = PowerScanView.DEFAULT_VALUE;
        Objects.requireNonNull(view);
        ((LaunchCallback) callback).onStop();
    }
}
