/*
 * Declares two callbacks: one takes a status string, one takes nothing.
 */
package app.support;

public interface StatusListener {
    void onMessage(String status);

    void onDone();
}
