/*
 * Lists five ad format labels, each holding a display string such as "Rewarded_Video"; getValue
 * reads it, and setValue changes it for every user of that constant.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

public enum AdsPlatformFormatName {
    BANNER("Banner"),
    NATIVE("Native"),
    INTERSTITIAL("Interstitial"),
    REWARDED_VIDEO("Rewarded_Video"),
    OPEN_AD("Open_Ad");

    private String value;

    AdsPlatformFormatName(String s) {
        value= s;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

}
