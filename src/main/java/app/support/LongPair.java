package app.support;

/**
 * A pair of long values.
 */
public final class LongPair {
    /**
     * Immutable; both values are fixed in the constructor.
     */
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
