/*
 * On click, calls goForward on the browser's a field only when its canGoForward returns true;
 * otherwise the click has no effect.
 */
package app.support;

import android.view.View;

import com.mopub.common.MoPubBrowser;

public class BrowserNavigationListener implements View.OnClickListener {
    public final MoPubBrowser browser;

    public BrowserNavigationListener(MoPubBrowser moPubBrowser) {
        this.browser = moPubBrowser;
    }

    @Override
    public void onClick(View view) {
        if (this.browser.a.canGoForward()) {
            this.browser.a.goForward();
        }
    }
}
