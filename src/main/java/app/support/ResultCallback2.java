/*
 * Declares a single callback that receives a result as an untyped object.
 */
package app.support;

public interface ResultCallback2 {

    void onResult(Object obj);
}
