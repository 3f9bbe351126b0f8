/*
 * A Runnable that keeps its fragment and kind, so it can be posted now and call onAction later; it
 * adds no behavior of its own.
 */
package app.support;

/**
 * Posted by home once the first-junk flow is over (kind 1) or skipped (kind 0): hands the kind to
 * home's action listener.
 */
public final class HomeTask implements Runnable {
    public final HomeFragment fragment;
    public final int kind;

    public HomeTask(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.onAction(kind);
    }
}
