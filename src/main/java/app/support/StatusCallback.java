/*
 * Listener for start and finish events, each in plain and string-carrying forms.
 */
package app.support;

public interface StatusCallback {
    void onFinished();

    void onFinishedWith(String str);

    void onStarted();

    void onStartedWith(String str);
}
