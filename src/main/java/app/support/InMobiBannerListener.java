/*
 * Adapts InMobi banner events to the mediation callback held in the adapter's a_5 field, always
 * passing the adapter itself as the source. A load failure is first turned into an AdError whose
 * code comes from InMobiErrorMapper and whose domain is the SDK package name, then logged as a
 * warning and reported. Reward unlocks are ignored; every other event logs one message and
 * forwards one matching callback.
 */
package app.support;

import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiAdapter;
import com.google.android.gms.ads.AdError;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.Map;

public class InMobiBannerListener extends BannerAdEventListener {

    public final InMobiAdapter adapter;

    public InMobiBannerListener(InMobiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
        // The request status message becomes the error text, so the warning log and the failure
        // callback carry the same message.
        AdError error = new AdError(InMobiErrorMapper.toErrorCode(inMobiAdRequestStatus), inMobiAdRequestStatus.getMessage(), "com.inmobi.sdk");
        Log.w("InMobiAdapter", error.getMessage());
        this.adapter.a_5.onAdFailedToLoad(this.adapter, error);
    }

    @Override
    public void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
        Log.d("InMobiAdapter", "InMobi banner has been loaded.");
        this.adapter.a_5.onAdLoaded(this.adapter);
    }

    /**
     * Left empty, so a banner reward unlock never reaches the callback.
     */
    @Override
    public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
    }

    @Override
    public void onAdClicked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
        Log.d("InMobiAdapter", "InMobi banner has been clicked.");
        this.adapter.a_5.onAdClicked(this.adapter);
    }

    @Override
    public void onAdDisplayed(InMobiBanner inMobiBanner) {
        Log.d("InMobiAdapter", "InMobi banner opened a full screen view.");
        this.adapter.a_5.onAdOpened(this.adapter);
    }

    @Override
    public void onAdDismissed(InMobiBanner inMobiBanner) {
        Log.d("InMobiAdapter", "InMobi banner has been dismissed.");
        this.adapter.a_5.onAdClosed(this.adapter);
    }

    @Override
    public void onUserLeftApplication(InMobiBanner inMobiBanner) {
        Log.d("InMobiAdapter", "InMobi banner left application.");
        this.adapter.a_5.onAdLeftApplication(this.adapter);
    }
}
