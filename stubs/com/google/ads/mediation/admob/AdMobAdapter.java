// Stand-in for the Google Mobile Ads SDK's AdMob adapter class (not served): callers name it only
// as the key of their network extras (AdRequest.Builder.addNetworkExtrasBundle).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
