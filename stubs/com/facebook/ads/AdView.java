// Stand-in for Meta Audience Network 6.x (no registry serves a usable version): the banner view. A load with a
// placement id shows a plain placeholder with the word "Ad" and tells the listener it loaded and
// was seen; an empty placement id fails the load. Nothing reaches a network.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(final AdViewLoadConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = config.listener;
                if (TextUtils.isEmpty(placementId)) {
                    if (listener != null) {
                        listener.onError(AdView.this, AdError.noPlacement());
                    }
                    return;
                }
                removeAllViews();
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Ad");
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setTextColor(Color.BLACK);
                placeholder.setBackgroundColor(Color.LTGRAY);
                int height = Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density);
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
                if (listener != null) {
                    listener.onAdLoaded(AdView.this);
                    // The impression is reported right after the load, even if the view is never
                    // attached, while the library logs an impression only once the banner is on
                    // screen.
                    listener.onLoggingImpression(AdView.this);
                }
            }
        });
    }

    @Override
    public void destroy() {
        removeAllViews();
    }

    public static class AdViewLoadConfig implements LoadAdConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static class AdViewLoadConfigBuilder implements LoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }
}
