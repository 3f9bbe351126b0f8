/*
 * Lists five ad platform names as enum constants, each with a lowercase string key that getValue
 * returns and setValue replaces everywhere.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

public enum AdsName {
    AD_MOB("ads_mob"),
    AD_FAN("ads_fan"),
    AD_IRON("ads_iron"),
    AD_MAX("ads_max"),
    AD_MANAGER("ads_manager");

    private String value;

    AdsName(String s) {
        value= s;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

}
