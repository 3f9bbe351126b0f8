/*
 * Click handler that reloads through a member of the MoPubBrowser it was built with.
 */
package app.support;

import android.view.View;

import com.mopub.common.MoPubBrowser;

public class BrowserReloadListener implements View.OnClickListener {
    public final MoPubBrowser browser;

    public BrowserReloadListener(MoPubBrowser moPubBrowser) {
        this.browser = moPubBrowser;
    }

    @Override
    public void onClick(View view) {
        // Runs on every click, with no check on which view was clicked.
        this.browser.a.reload();
    }
}
