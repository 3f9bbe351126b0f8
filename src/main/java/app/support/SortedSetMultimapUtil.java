/*
 * Static bridges that call the multimap's get_3, removeAll_3 and replaceValues_3 for a key. Each
 * returns the result typed either as Collection or as Set. The Collection and Set variants of a
 * pair make the same underlying call, so they differ only in the declared return type.
 */
package app.support;

import com.google.common.collect.SortedSetMultimap;

import java.util.Collection;
import java.util.Set;

public abstract class SortedSetMultimapUtil {
    public static Collection getValuesAsCollection(SortedSetMultimap sortedSetMultimap, Object object) {
        return sortedSetMultimap.get_3(object);
    }

    public static Collection removeValuesAsCollection(SortedSetMultimap sortedSetMultimap, Object object) {
        return sortedSetMultimap.removeAll_3(object);
    }

    /**
     * The new values arrive as an Iterable; the method returns whatever replaceValues_3 returns.
     */
    public static Collection replaceValuesAsCollection(SortedSetMultimap sortedSetMultimap, Object object, Iterable iterable) {
        return sortedSetMultimap.replaceValues_3(object, iterable);
    }

    public static Set getValuesAsSet(SortedSetMultimap sortedSetMultimap, Object object) {
        return sortedSetMultimap.get_3(object);
    }

    public static Set removeValuesAsSet(SortedSetMultimap sortedSetMultimap, Object object) {
        return sortedSetMultimap.removeAll_3(object);
    }

    public static Set replaceValuesAsSet(SortedSetMultimap sortedSetMultimap, Object object, Iterable iterable) {
        return sortedSetMultimap.replaceValues_3(object, iterable);
    }
}
