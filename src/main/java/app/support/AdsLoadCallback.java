/*
 * Implemented by whatever an ad loader reports each load outcome to.
 */
package app.support;

/**
 * Result of an ad load. codeError tells a failure that may be retried with the next unit.
 */
public interface AdsLoadCallback {
    void onAdsLoaded();

    void onAdsLoadFail(boolean codeError);
}
