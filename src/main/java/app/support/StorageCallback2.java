/*
 * Two calls made on the handle, each with no arguments and no result.
 */
package app.support;

/**
 * A handle MediaScanner takes (loadVideos); ActionHolder is one.
 */
public interface StorageCallback2 {
    void ignoreCallbackB();

    void ignoreCallbackE();
}
