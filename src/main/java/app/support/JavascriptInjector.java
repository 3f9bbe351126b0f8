/*
 * Runnable that runs a script in a WebController's web view. It remembers whether
 * evaluateJavascript works, so later runs choose directly between it and loading a fallback URL.
 */
package app.support;

import android.os.Build;
import android.webkit.WebView;

import com.ironsource.sdk.utils.Logger;

public final class JavascriptInjector implements Runnable {
    public StringBuilder script;
    public com.ironsource.sdk.controller.WebController webController;
    public String fallbackUrl;

    public JavascriptInjector(com.ironsource.sdk.controller.WebController webController, StringBuilder js, String fallbackUrl) {
        this.webController = webController;
        this.script = js;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final void run() {
        try {
            // A null flag means support is still unknown; TRUE or FALSE is a result cached by an
            // earlier run.
            Boolean supportLollipop = this.webController.isKitkatAndAbove;

            if (supportLollipop != null) {
                if (supportLollipop) {
                    ((WebView) this.webController).evaluateJavascript(this.script.toString(), null);
                } else {
                    ((WebView) this.webController).loadUrl(this.fallbackUrl);
                }
                return;
            }

            // The first attempt is the probe: success records TRUE, while any Throwable logs the
            // SDK level, loads the fallback URL and records FALSE.
            try {
                ((WebView) this.webController).evaluateJavascript(this.script.toString(), null);
                this.webController.isKitkatAndAbove = Boolean.TRUE;
            } catch (Throwable th) {
                Logger.e(this.webController.TAG, "evaluateJavascript Exception: SDK version=" + Build.VERSION.SDK_INT + " " + th);
                ((WebView) this.webController).loadUrl(this.fallbackUrl);
                this.webController.isKitkatAndAbove = Boolean.FALSE;
                return;
            }

        } catch (Throwable th) {
            // Any other failure, including casting the controller to WebView, is only logged so
            // that the runnable does not propagate it.
            Logger.e(this.webController.TAG, "injectJavascript: " + th.toString());
        }
    }
}
