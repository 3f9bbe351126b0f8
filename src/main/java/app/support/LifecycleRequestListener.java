/*
 * On destroy, casts the manager's a field to a Map and removes this lifecycle key from it. The
 * start and stop callbacks do nothing.
 */
package app.support;

import androidx.lifecycle.Lifecycle;

import java.util.Map;

public class LifecycleRequestListener implements ComponentLifecycle {
    public final com.bumptech.glide.manager.a manager;
    public final Lifecycle lifecycle;

    public LifecycleRequestListener(com.bumptech.glide.manager.a manager, Lifecycle lifecycle) {
        this.manager = manager;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onDestroy() {
        ((Map) this.manager.a).remove(this.lifecycle);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
