/*
 * Record of a grouped entry: an id, a timestamp, a size, its items and a label.
 */
package app.support;

import java.util.List;

public final class RecordEntry {
    public final String id;
    public final long timestamp;
    /**
     * count is the only field that is not final, so it may change after construction.
     */
    public int count;
    public final long size;
    public final List items;
    public final String label;

    public RecordEntry(String id, long timestamp, int count, long size, List items, String label) {
        this.id = id;
        this.timestamp = timestamp;
        this.count = count;
        this.size = size;
        this.items = items;
        this.label = label;
    }
}
