// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): an ad request; its extras are
// kept but, with no ad server, nothing reads them.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.query.AdInfo;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    final Map<Class<?>, Bundle> networkExtras;
    final AdInfo adInfo;

    protected AdRequest(Builder builder) {
        this.networkExtras = builder.networkExtras;
        this.adInfo = builder.adInfo;
    }

    public static class Builder {
        final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        AdInfo adInfo;

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public Builder setAdInfo(AdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
