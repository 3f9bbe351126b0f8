// Stand-in for Firebase Remote Config (not served): a local config with no server. One value of the config.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    /**
     * Only asString exists in this stub; the SDK's value also converts to boolean, long and
     * double.
     */
    String asString();
}
