/*
 * Expose the set returned by the source's b(). asSortedSet casts that set and throws
 * ClassCastException if it is not a SortedSet.
 */
package app.support;

import java.util.Set;
import java.util.SortedSet;

public abstract class SetConverters {
    public static Set asSet(com.applovin.exoplayer2.common.a.at source) {
        return source.b();
    }

    public static SortedSet asSortedSet(com.applovin.exoplayer2.common.a.at source) {
        return (SortedSet) source.b();
    }
}
