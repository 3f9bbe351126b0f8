/*
 * Two choices of preferred bitmap pixel format, ARGB 8888 or RGB 565.
 */
package app.support;

public enum BitmapConfigPreference {
    PREFER_ARGB_8888,
    PREFER_RGB_565
}
