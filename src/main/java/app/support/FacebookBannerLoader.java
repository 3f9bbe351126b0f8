/*
 * Builds and starts a Facebook banner on behalf of a FacebookAdapter, storing the created views in
 * the adapter's fields so the adapter holds them. loadAd creates the AdView and wraps it in a
 * FrameLayout sized to the mediation width. It then starts loading with a listener bound to the
 * adapter, and onAdFailedToLoad forwards errors to the adapter's banner listener.
 */
package app.support;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdRequest;

public class FacebookBannerLoader implements BannerAdListener {
    public final FacebookAdapter adapter;
    public final Context context;
    public final String placementId;
    public final AdSize adSize;
    public final MediationAdRequest adRequest;
    public final com.google.android.gms.ads.AdSize mediationAdSize;

    public FacebookBannerLoader(FacebookAdapter adapter, Context context, String placementId, AdSize adSize, MediationAdRequest adRequest, com.google.android.gms.ads.AdSize mediationAdSize) {
        this.adapter = adapter;
        this.context = context;
        this.placementId = placementId;
        this.adSize = adSize;
        this.adRequest = adRequest;
        this.mediationAdSize = mediationAdSize;
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        // Errors are dropped when no banner listener is registered.
        if (adapter.mBannerListener != null) {
            adapter.mBannerListener.onAdFailedToLoad(adapter, error);
        }
    }

    @Override
    public void loadAd() {
        adapter.mAdView = new AdView(context, placementId, adSize);
        adapter.buildAdRequest(adRequest);
        // The width is the mediation size converted to pixels for this context; -2 is
        // WRAP_CONTENT, so the height follows the ad view.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mediationAdSize.getWidthInPixels(context), -2);
        adapter.mWrappedAdView = new FrameLayout(context);
        adapter.mAdView.setLayoutParams(layoutParams);
        adapter.mWrappedAdView.addView(adapter.mAdView);
        // Loading starts only after the view is wrapped, and results go to a BannerAdLoadListener
        // that holds the adapter.
        adapter.mAdView.loadAd(adapter.mAdView.buildLoadAdConfig().withAdListener(new BannerAdLoadListener(adapter, null)).build());
    }
}
