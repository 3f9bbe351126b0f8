/*
 * Kind 19 runs the wrapped Runnable. Every other kind treats target as a BatteryTRadarView and
 * redraws it every 16 ms. The loop ends at the first tick that finds running false, since no
 * further post is made, and only a new post restarts it.
 */
package app.support;

import com.calvetec.saver.base.anim.BatteryTRadarView;

/**
 * Frame task of an animated view; kind 6 redraws a BatteryTRadarView and posts itself again
 * while the view is running. Kind 19 runs the wrapped Runnable (HandlerExecutor).
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 19) {
            ((Runnable) this.target).run();
            return;
        }
        BatteryTRadarView view = (BatteryTRadarView) this.target;
        if (view.running) {
            view.invalidate();
            view.postDelayed(this, 16L);
        }
    }
}
