/*
 * Enum of ad formats, each carrying the lowercase text used for it in tracking.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

/**
 * Ad formats named in ad tracking events.
 */
public enum ActionAdsName {
    BANNER("banner"),
    NATIVE("native"),
    NATIVE_BANNER("native_banner"),
    FULL("full"),
    OPEN("open"),
    REWARDED("rewarded"),
    REWARDED_INTERSTITIAL("rewarded_interstitial"),
    LOAD_OPEN("load_open"),
    LOAD_FLURRY("load_flurry");

    private String value;

    ActionAdsName(String s) {
        value= s;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Enum constants are shared, so setValue changes the text for every later use in the process.
     */
    public final void setValue(String value) {
        this.value = value;
    }

}
