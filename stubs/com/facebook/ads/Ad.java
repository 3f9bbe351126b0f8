// Stand-in for Meta Audience Network 6.x (no registry serves a usable version): the ad every format is,
// and its load configuration.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();

    interface LoadAdConfig {
    }

    interface LoadConfigBuilder {
        LoadAdConfig build();
    }
}
