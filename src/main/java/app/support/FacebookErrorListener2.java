/*
 * Callback interface with one method, receiving the FacebookException when an operation fails.
 */
package app.support;

import com.facebook.FacebookException;

public interface FacebookErrorListener2 {
    /**
     * 出错时执行
     */
    void onError(FacebookException exception);
}
