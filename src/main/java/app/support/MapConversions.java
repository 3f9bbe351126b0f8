/*
 * Converts a Map into a List of kotlin Pairs in the map's iteration order. An empty map yields the
 * shared empty list and a single entry yields a one-element list.
 */
package app.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class MapConversions extends MapHelpers {
    public static final List toPairs(Map map) {
        if (map.size() == 0) {
            return EmptyListHolder.instance;
        }
        Iterator it = map.entrySet().iterator();
        // A nonzero size with an empty iterator still yields the shared empty list.
        if (!it.hasNext()) {
            return EmptyListHolder.instance;
        }
        Map.Entry entry = (Map.Entry) it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(new Pair(entry.getKey(), entry.getValue()));
        }
        // Example: three entries give an ArrayList of capacity 3. The first entry, already taken
        // from the iterator, is added before the loop adds the other two.
        ArrayList arrayList = new ArrayList(map.size());
        arrayList.add(new Pair(entry.getKey(), entry.getValue()));
        do {
            Map.Entry entry2 = (Map.Entry) it.next();
            arrayList.add(new Pair(entry2.getKey(), entry2.getValue()));
        } while (it.hasNext());
        return arrayList;
    }
}
