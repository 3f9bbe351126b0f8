// Stand-in for Meta Audience Network 6.x (no registry serves a usable version): what native and native banner ads
// share. A load with a placement id tells the listener the media are ready and the ad loaded; an
// empty placement id fails it. The placeholder's advertiser name is "Ad" and it has no call to
// action. Nothing reaches a network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private boolean adLoaded;

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(final NativeLoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NativeAdListener listener = config.listener;
                if (TextUtils.isEmpty(placementId)) {
                    if (listener != null) {
                        listener.onError(NativeAdBase.this, AdError.noPlacement());
                    }
                    return;
                }
                adLoaded = true;
                if (listener != null) {
                    listener.onMediaDownloaded(NativeAdBase.this);
                    listener.onAdLoaded(NativeAdBase.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public String getAdvertiserName() {
        return adLoaded ? "Ad" : null;
    }

    /**
     * Always null here, whereas Audience Network returns the loaded ad's body text.
     */
    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getSponsoredTranslation() {
        return adLoaded ? "Ad" : null;
    }

    /**
     * Does nothing in this stub, unlike Audience Network, which releases the views registered for
     * interaction.
     */
    public void unregisterView() {
    }

    @Override
    public void destroy() {
        adLoaded = false;
    }

    public static class NativeLoadAdConfig implements LoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder implements LoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
