/*
 * Waits for MoPub SDK initialization to finish, then loads the adapter's interstitial, so this
 * listener calls load only after the SDK reports completion.
 */
package app.support;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

public class MoPubSdkInitListener implements SdkInitializationListener {
    public final MoPubAdapter adapter;

    public MoPubSdkInitListener(MoPubAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInitializationFinished() {
        adapter.mMoPubInterstitial.load();
    }
}
