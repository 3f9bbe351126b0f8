/*
 * Enum of open-ad load modes, each with its lowercase text.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

/**
 * Load mode of the open ads from remote config: one unit, all units at once, or one after another.
 */
public enum OpenAdsType {
    NORMAL("normal"),
    PARALLEL("parallel"),
    SEQUENTIALLY("sequentially");

    private String value;

    OpenAdsType(String s) {
        value= s;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Changes the shared constant's text for every later reader in the process.
     */
    public final void setValue(String value) {
        this.value = value;
    }

}
