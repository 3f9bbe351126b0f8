/*
 * Callback for progress changes, passing a float percent and an int value.
 */
package app.support;

public interface ProgressListener {

    void onProgressChanged(final float percent, final int value);
}
