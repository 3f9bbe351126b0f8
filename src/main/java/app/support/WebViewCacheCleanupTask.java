/*
 * Runnable with no state that calls the static WebViewCacheService.a each time it runs.
 */
package app.support;

import com.mopub.mobileads.WebViewCacheService;

public class WebViewCacheCleanupTask implements Runnable {
    @Override
    public void run() {
        WebViewCacheService.a();
    }

    public WebViewCacheCleanupTask(CommonUtils commonUtils) {
    }
}
