// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the listener told when
// MobileAds.initialize has finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
