/*
 * Click listener that finishes the MoPubBrowser activity it was given when its view is clicked.
 */
package app.support;

import android.view.View;

import com.mopub.common.MoPubBrowser;

public class BrowserCloseListener implements View.OnClickListener {
    public final MoPubBrowser browser;

    public BrowserCloseListener(MoPubBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        browser.finish();
    }
}
