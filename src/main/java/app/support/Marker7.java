package app.support;

/**
 * Told what to drop once an open ad is done: its callbacks, its pending actions, or its state.
 */
public interface Marker7 {
    void clearAdCallbacks();

    void clearAdActions();

    void clearState();
}
