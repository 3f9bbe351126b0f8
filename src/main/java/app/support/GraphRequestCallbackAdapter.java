/*
 * Bridges a graph request result to an AccessTokenCallback. An error becomes onFailure with its
 * exception. A successful JSON body is first stored in AccessTokenCache.jsonCache under the access
 * token and then delivered through onSuccess.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class GraphRequestCallbackAdapter implements GraphRequestCallback {
    public final AccessTokenCallback callback;
    public final String accessToken;

    public GraphRequestCallbackAdapter(AccessTokenCallback callback, String str) {
        this.callback = callback;
        this.accessToken = str;
    }

    @Override
    public final void onCompleted(GraphResult graphResponse) {
        AccessTokenCallback accessTokenCallback = this.callback;
        String str = this.accessToken;
        Intrinsics.checkNotNullParameter(accessTokenCallback, "$callback");
        Intrinsics.checkNotNullParameter(str, "$accessToken");
        if (graphResponse.error != null) {
            accessTokenCallback.onFailure(graphResponse.error.exception);
            return;
        }
        AccessTokenCache accessTokenCache = AccessTokenCache.instance;
        JSONObject jsonObject = graphResponse.jsonObject;
        // A response with neither an error nor JSON throws IllegalStateException, so the callback
        // gets neither onSuccess nor onFailure.
        if (jsonObject == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // Caching comes before onSuccess, so the entry is already present when the callback runs.
        AccessTokenCache.jsonCache.put(str, jsonObject);
        accessTokenCallback.onSuccess(graphResponse.jsonObject);
    }
}
