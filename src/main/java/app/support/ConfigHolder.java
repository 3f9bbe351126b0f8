/*
 * Immutable wrapper that keeps one DuplicateFragment reference, set once in the constructor.
 */
package app.support;

public final class ConfigHolder {

    public final DuplicateFragment config;

    public ConfigHolder(DuplicateFragment config) {
        this.config = config;
    }
}
