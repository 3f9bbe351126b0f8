/*
 * Holds a TimeRange; loading the class constructs a ConfigEntry and discards its reference.
 */
package app.support;

public final class ConfigHolder2 {
    public static final int DEFAULT_CODE = 0;
    public final TimeRange store;

    static {
        new ConfigEntry(23);
    }

    public ConfigHolder2(TimeRange store) {
        this.store = store;
    }
}
