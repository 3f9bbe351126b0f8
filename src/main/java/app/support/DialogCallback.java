/*
 * Gives a dialog one action to run when the user accepts it.
 */
package app.support;

/**
 * What a confirmation dialog runs when the user accepts it.
 */
public interface DialogCallback {
    void onSuccess();
}
