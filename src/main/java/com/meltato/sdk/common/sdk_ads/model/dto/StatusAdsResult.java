/*
 * Enum of ad outcomes, each with the lowercase text logged for it. The load stages come first,
 * then the show stages, then reasons a load or show was skipped, such as a purchase, a timeout or
 * a blank unit id.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

/**
 * Outcome of an ad load or show, sent as status_result.
 */
public enum StatusAdsResult {
    BEFORE_LOAD("before_load"),
    START_LOAD("start_load"),
    LOADED("loaded"),
    LOAD_FAIL("load_fail"),
    EXIST("exist"),
    BEFORE_SHOW("before_show"),
    START_SHOW("start_show"),
    SHOWED("showed"),
    SHOW_FAIL("show_fail"),
    IMPRESSION("impression"),
    CLICKED("clicked"),
    CLOSE("close"),
    REWARDED("rewarded"),
    TIME_OUT("time_out"),
    EXCEPTION("exception"),
    ACTIVITY_DESTROY("activity_destroy"),
    NO_INTERNET_OR_PURCHASED("no_internet_or_purchased"),
    PURCHASED("purchased"),
    ADS_SHOWING("ads_showing"),
    ADS_LOAD_FAST("ads_load_fast"),
    ADS_SHOW_FAST("ads_show_fast"),
    ADS_NOT_VALID("ads_not_valid"),
    ADS_NOT_EXIST("ads_not_exist"),
    OBJECT_ADS_EMPTY("object_ads_empty"),
    OBJECT_ADS_DISABLE("object_ads_disable"),
    ID_ADS_BLANK("id_ads_blank");

    private String value;

    StatusAdsResult(String s) {
        value= s;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        // Enum constants are process-wide, so a changed value appears in every later event that
        // uses it.
        this.value = value;
    }

}
