/*
 * Callback that receives a FacebookException through onError.
 */
package app.support;

import com.facebook.FacebookException;

public interface FacebookErrorListener {
    void onError(FacebookException error);
}
