/*
 * Lifecycle callback whose onStart, onStop and onDestroy all do nothing.
 */
package app.support;

public class NoOpLifecycleObserver implements LifecycleCallback {
    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
