// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the result of MobileAds.initialize.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
