/*
 * WebChromeClient for the MoPub in-app browser that mirrors page loading in the activity's title
 * and, on older platforms, in its progress bar.
 */
package app.support;

import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.mopub.common.MoPubBrowser;
import com.tencent.shadow.core.runtime.ShadowActivity;

public class BrowserChromeClient extends WebChromeClient {
    public final MoPubBrowser browser;

    public BrowserChromeClient(MoPubBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        // The title shows the page URL once loading reaches 100, and "Loading..." before that.
        if (i == 100) {
            ((ShadowActivity) this.browser).setTitle(webView.getUrl());
        } else {
            ((ShadowActivity) this.browser).setTitle("Loading...");
        }
        // The progress bar is updated only when the browser's a_5 flag is set and the API level is
        // below 24. The value is scaled from 0–100 up to Activity.setProgress's 0–10000 range, so
        // 37 becomes 3700.
        if (this.browser.a_5 && Build.VERSION.SDK_INT < 24) {
            ((ShadowActivity) this.browser).setProgress(i * 100);
        }
    }
}
