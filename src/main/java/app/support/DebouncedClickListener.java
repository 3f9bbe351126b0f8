/*
 * Subclasses put their work in onDebouncedClick; each instance tracks its own last handled time.
 */
package app.support;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores taps coming within half a second of the last one handled.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private long lastClickTime;

    public abstract void onDebouncedClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // With taps at 1000 and 1300 ms the second is dropped, and one at 1600 ms passes. Dropped
        // taps do not move the window.
        if (now - lastClickTime < 500L) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(view);
    }
}
