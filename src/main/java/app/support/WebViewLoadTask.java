/*
 * Runnable that can turn on WebView content debugging and then has the controller load a blank
 * page followed by the given url.
 */
package app.support;

import android.webkit.WebView;

import org.json.JSONObject;

public final class WebViewLoadTask implements Runnable {
    public com.ironsource.sdk.controller.x controller;
    public JSONObject config;
    public String url;

    public WebViewLoadTask(com.ironsource.sdk.controller.x controller, JSONObject config, String url) {
        this.controller = controller;
        this.config = config;
        this.url = url;
    }

    @Override // java.lang.Runnable
    public void run() {
        JSONObject options = this.config;
        int controllerState = com.ironsource.sdk.controller.x.c_7;
        // A missing key reads as false; when the flag is on, debugging is enabled for every
        // WebView in the process, not just this controller's.
        if (options.optBoolean("inspectWebview")) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Clear the current page before loading the requested one.
        com.ironsource.sdk.controller.x.p(this.controller, "about:blank");
        com.ironsource.sdk.controller.x.p(this.controller, this.url);
    }
}
