/*
 * Implementers receive the request's start, resume and stop, plus either a Facebook error or the
 * profile JSON.
 */
package app.support;

import com.facebook.FacebookException;
import org.json.JSONObject;

/**
 * Told of the lifecycle of a profile request and of its result: the "me" response or an error.
 */
public interface AccessTokenCallback {
    void onStart();

    void onResume();

    void onStop();

    void onError(FacebookException error);

    void handleMeResponse(JSONObject me);
}
