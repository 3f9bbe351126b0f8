package app.support;

import java.util.Collection;

public abstract class CollectionUtil {
    /**
     * Returns, typed as a Collection, the result of calling a on source with key.
     */
    public static Collection collectionOf(com.applovin.exoplayer2.common.a.z source, Object key) {
        return source.a(key);
    }
}
