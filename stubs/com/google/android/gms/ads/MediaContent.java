// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the media of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();
}
