/*
 * Generic callback that receives one value of type T through onReceiveValue.
 */
package app.support;

public interface ValueCallback<T> {
    void onReceiveValue(T t);
}
