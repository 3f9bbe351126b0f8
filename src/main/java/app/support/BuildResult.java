/*
 * Immutable holder whose four final fields are set once in the constructor. The list and options
 * objects are shared, not copied, so later changes to them show through.
 */
package app.support;

import java.util.List;

/**
 * What DatabaseHolder.build() returns: the time window, the item list, the options and the label,
 * as they were when it was built.
 */
public final class BuildResult {
    public final LongPair window;
    public final List items;
    public final ConfigHolder2 options;
    public final String label;

    public BuildResult(LongPair window, List items, ConfigHolder2 options, String label) {
        this.window = window;
        this.items = items;
        this.options = options;
        this.label = label;
    }
}
