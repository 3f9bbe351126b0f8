/*
 * A single callback with no arguments, so Kotlin callers can pass a lambda.
 */
package app.support;

/**
 * Told when a screen's animation (or the clean it shows) has ended.
 */
public interface HomeAnimationListener {
    void onFinished();
}
