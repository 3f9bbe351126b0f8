/*
 * Two color spaces: sRGB at ordinal 0 and Display P3 at ordinal 1.
 */
package app.support;

public enum ColorSpaceType {
    SRGB,
    DISPLAY_P3
}
