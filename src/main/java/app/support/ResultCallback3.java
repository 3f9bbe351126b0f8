/*
 * Callback that receives a ConsentResult through its single onResult method.
 */
package app.support;

public interface ResultCallback3 {
    void onResult(ConsentResult result);
}
