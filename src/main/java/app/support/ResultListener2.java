/*
 * Callback that receives a ResultValue through onResult.
 */
package app.support;

public interface ResultListener2 {
    void onResult(ResultValue value);
}
