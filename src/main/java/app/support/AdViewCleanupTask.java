/*
 * Runnable that tears down an ad view: it destroys the WebView read from a_8, passes the view id
 * under the success callback name to d_5.a, and then drops the links held in d_5 and on the view
 * itself. Any exception along the way is logged with the view id, reported through d.a with the
 * exception message, and handed to the view's b method under the fail callback name instead.
 */
package app.support;

import android.util.Log;
import android.webkit.WebView;

import com.ironsource.sdk.a.d;

import org.json.JSONObject;

public final class AdViewCleanupTask implements Runnable {
    public com.ironsource.sdk.c.c adView;
    public String successCallbackName;
    public String failCallbackName;

    public AdViewCleanupTask(com.ironsource.sdk.c.c adView, String successCallbackName, String failCallbackName) {
        this.adView = adView;
        this.successCallbackName = successCallbackName;
        this.failCallbackName = failCallbackName;
    }

    @Override
    public final void run() {
        try {
            WebView webView = this.adView.a_8;
            if (webView != null) {
                webView.destroy();
            }

            JSONObject params = new JSONObject();
            params.put("adViewId", this.adView.a_5);
            if (this.adView.d_5 != null) {
                this.adView.d_5.a(this.successCallbackName, params);
                com.ironsource.sdk.b.b messenger = this.adView.d_5;
                // These two links are cleared only after the success call, so d_5 still holds both
                // while it sends.
                messenger.a_8 = null;
                messenger.b = null;
            }

            com.ironsource.sdk.c.c view = this.adView;
            view.d_5 = null;
            view.a_4 = null;
        } catch (Exception e) {
            StringBuilder message = (new StringBuilder("performCleanup | could not destroy ISNAdView webView ID: ")).append(this.adView.a_5);
            Log.e("c", message.toString());
            d.a(com.ironsource.sdk.a.f.o, new com.ironsource.sdk.a.a().a("callfailreason", e.getMessage()).a);
            this.adView.b(this.failCallbackName, e.getMessage());
        }
    }
}
