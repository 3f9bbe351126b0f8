package app.support;

import android.webkit.JavascriptInterface;

/**
 * Instance exposed to page JavaScript. Nothing in this class resets tokenRequested, so the token
 * is served once per instance.
 */
public final class MessagingBridge {
    public ServiceLogger holder;
    public boolean tokenRequested = false;

    public MessagingBridge(ServiceLogger activityHolder) {
        this.holder = activityHolder;
    }

    // Hands out the token only on the first call; later calls get an empty string
    @JavascriptInterface
    public final String getTokenForMessaging() {
        if (this.tokenRequested) {
            return "";
        }
        this.tokenRequested = true;
        return this.holder.token;
    }
}
