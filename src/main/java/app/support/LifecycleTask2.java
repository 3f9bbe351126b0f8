package app.support;

import com.ironsource.lifecycle.d;

/**
 * Runs over one lifecycle and throws NullPointerException if the lifecycle or its a_7 is null.
 */
public final class LifecycleTask2 implements Runnable {
    public d lifecycle;

    public LifecycleTask2(d lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void run() {
        // Walks the registered entries without acting on them.
        for (Object entry : this.lifecycle.a_7) {
        }
    }
}
