/*
 * Holds a single ImageCompressFragment reference; it has no behaviour of its own.
 */
package app.support;

public final class ConfigHolder5 {
    public final ImageCompressFragment delegate;

    public ConfigHolder5(ImageCompressFragment imageCompressFragment) {
        this.delegate = imageCompressFragment;
    }
}
