// Stand-in for Meta Audience Network 6.x (no registry serves a usable version): the listener of an ad's load,
// click and impression.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
