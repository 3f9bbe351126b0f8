// Stand-in for Meta Audience Network 6.x (no registry serves a usable version): the listener of a native ad,
// told also when its media are ready.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
