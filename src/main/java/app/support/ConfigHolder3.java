/*
 * Holds one CompressResultFragment reference, which is fixed at construction.
 */
package app.support;

public final class ConfigHolder3 {
    public final CompressResultFragment config;

    public ConfigHolder3(CompressResultFragment compressResultFragmentArgs) {
        this.config = compressResultFragmentArgs;
    }

}
