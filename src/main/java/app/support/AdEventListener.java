/*
 * Callback contract for ad engine events: loading starting, loaded, load failed, show failed and
 * dismissed, each reported with placement, unit id and a message.
 */
package app.support;

/**
 * Lifecycle callback for the ad engine.
 */
public interface AdEventListener {
    void onAdDismiss(String placement, String adUnitId, String message);
    /**
     * Parameter order differs here: the unit id comes before the placement, as in onAdShowFailed.
     */
    void onAdFailed(String adUnitId, String placement, String message);
    void onAdLoaded(String placement, String unitId, String message);
    void onAdShowFailed(String adUnitId, String placement, String message);
    void onAdStartLoad(String placement, String unitId, String message);
}
