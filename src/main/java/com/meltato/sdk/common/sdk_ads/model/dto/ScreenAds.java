/*
 * Lists six screen keys such as "start" and "back_app" as enum constants; getValue returns a key
 * and setValue replaces it for all callers.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

public enum ScreenAds {
    START("start"),
    START_CUSTOM("start_custom"),
    IN_APP("in_app"),
    IN_APP_CUSTOM("in_app_custom"),
    BACK_APP("back_app"),
    OTHER_ADS("other_ads");

    private String value;

    ScreenAds(String s) {
        value= s;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

}
