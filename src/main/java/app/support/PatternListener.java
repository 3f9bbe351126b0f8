/*
 * Adapts ViewLockPattern's listener to a settable ValueMapper, so the callback can be swapped at
 * any time.
 */
package app.support;

import com.calvetec.saver.controller.lock.widget.ViewLockPattern;

import java.util.List;

/**
 * Hands each pattern drawn on the view to callback (apply gets the list of cells).
 */
public final class PatternListener implements ViewLockPattern.OnPatternListener {
    public final ViewLockPattern view;
    public ValueMapper callback;

    public PatternListener(ViewLockPattern view) {
        this.view = view;
    }

    @Override
    public void onPatternDetected(List<Integer> pattern) {
        // Patterns drawn before a callback is set are dropped.
        if (callback != null) {
            callback.apply(pattern);
        }
    }
}
