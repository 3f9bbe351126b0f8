/*
 * Gives read access to one DiskLruCache2 entry through its key, sequence number and one Source per
 * stored value. Closing the snapshot passes every Source to ArrayUtil.closeQuietly. The lengths
 * given to the constructor are not kept.
 */
package app.support;

import java.io.Closeable;

public final class CacheSnapshot implements Closeable {
    public final String key;
    public final long sequenceNumber;
    public final Source[] sources;
    public final DiskLruCache2 cache;

    public CacheSnapshot(DiskLruCache2 cache, String key, long sequenceNumber, Source[] sources, long[] lengths) {
        this.cache = cache;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.sources = sources;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        for (Source source : this.sources) {
            ArrayUtil.closeQuietly(source);
        }
    }
}
