/*
 * Plain enum with no attached text; code picks a layout by the constant alone.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

/**
 * Which native ad layout is inflated into a container.
 */
public enum AdsLayoutType {
    NORMAL_LAYOUT,
    ROUND_ALL_LAYOUT,
    CUSTOM_MINI_LAYOUT,
    FULL_SCREEN,
    EXIT_LAYOUT
}
