/*
 * Callback interface with one no-argument void method, onAdsAvailable.
 */
package app.support;

public interface AdsAvailableListener {
    void onAdsAvailable();
}
