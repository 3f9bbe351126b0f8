/*
 * Callback interface with one no-argument, no-result onComplete method.
 */
package app.support;

public interface OnCompleteListener2 {
    void onComplete();
}
