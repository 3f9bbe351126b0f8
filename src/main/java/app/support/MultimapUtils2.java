/*
 * Static pass-throughs to a Guava SetMultimap. The collections from get and entries are live views
 * of the multimap. removeAll and replaceValues return the values that were previously stored under
 * the key.
 */
package app.support;

import com.google.common.collect.SetMultimap;

import java.util.Collection;

public abstract class MultimapUtils2 {
    public static Collection entries(SetMultimap delegateMultimap) {
        return delegateMultimap.entries();
    }

    public static Collection valuesOf(SetMultimap delegateMultimap, Object key) {
        return delegateMultimap.get(key);
    }

    public static Collection removeValues(SetMultimap delegateMultimap, Object key) {
        return delegateMultimap.removeAll(key);
    }

    public static Collection replaceValues(SetMultimap delegateMultimap, Object key, Iterable object) {
        return delegateMultimap.replaceValues(key, object);
    }
}
