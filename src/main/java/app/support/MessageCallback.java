/*
 * Single-method callback; implementers receive each message string as it is sent.
 */
package app.support;

/** Hears a text message from a worker, e.g. the path a scan is looking at. */
public interface MessageCallback {
    void onMessage(String message);
}
