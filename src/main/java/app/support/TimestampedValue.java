/*
 * Immutable pair of a long timestamp and its CacheValue.
 */
package app.support;

public final class TimestampedValue {
    public final long timestamp;
    public final CacheValue value;
    public TimestampedValue(long j, CacheValue cacheValue) {
        this.timestamp = j;
        this.value = cacheValue;
    }
}
