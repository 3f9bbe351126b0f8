/*
 * Lists seven ad kinds, each mapped to a lowercase key such as "native_banner"; because enum
 * constants are shared singletons, setValue changes the key everywhere it is read.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

public enum AdsType {
    FULL_AD("full"),
    NATIVE_AD("native"),
    BANNER_AD("banner"),
    NATIVE_BANNER_AD("native_banner"),
    REWARD_AD("reward"),
    REWARD_INTERSTITIAL_AD("reward_interstitial"),
    OPEN_AD("open");

    private String value;

    AdsType(String s) {
        value= s;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

}
