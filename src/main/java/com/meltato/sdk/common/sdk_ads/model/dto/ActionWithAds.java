/*
 * Enum of the three ad steps, each with the text logged for it.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

/**
 * Whether a tracked ad step was a load, a show or both, sent as action_ads.
 */
public enum ActionWithAds {
    LOAD_ADS("load_ads"),
    SHOW_ADS("show_ads"),
    LOAD_AND_SHOW_ADS("load_and_show_ads");

    private String value;

    ActionWithAds(String s) {
        value= s;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Changing a value affects every later use of that shared constant.
     */
    public final void setValue(String value) {
        this.value = value;
    }

}
