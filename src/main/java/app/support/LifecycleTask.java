package app.support;

import com.ironsource.lifecycle.d;

/**
 * A null a_7 makes run() throw NullPointerException.
 */
public final class LifecycleTask implements Runnable {
    public d lifecycleObserver;

    @Override
    public final void run() {
        // Walks the observer's entries without acting on them.
        for (Object entry : this.lifecycleObserver.a_7) {
        }
    }

    public LifecycleTask(d observer) {
        this.lifecycleObserver = observer;
    }
}
