/*
 * Builds a fresh StateSnapshot on each getValue call from the source's seven fields as they stand
 * at that moment.
 */
package app.support;

public class StateSnapshotter implements ValueProvider {
    public final SnapshotSource source;

    public StateSnapshotter(SnapshotSource source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return new StateSnapshot(source.keyType, source.valueType, source.flags, source.size, source.tag, source.extra, source.origin);
    }
}
