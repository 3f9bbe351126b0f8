/*
 * Lists six ad kinds with the same keys as AdsType except that it has no reward_interstitial
 * entry; getValue reads a key and setValue replaces it.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

public enum FirstAdsType {
    FULL_AD("full"),
    NATIVE_AD("native"),
    BANNER_AD("banner"),
    NATIVE_BANNER_AD("native_banner"),
    REWARD_AD("reward"),
    OPEN_AD("open");

    private String value;

    FirstAdsType(String s) {
        value= s;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

}
