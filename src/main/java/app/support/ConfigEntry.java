/*
 * An immutable holder of one int kind, set once in the constructor.
 */
package app.support;

/**
 * An entry of the given kind; ConfigHolder2 makes one (kind 23) when it is loaded.
 */
public final class ConfigEntry {
    public final int kind;

    public ConfigEntry(int kind) {
        this.kind = kind;
    }
}
