/*
 * Holds a static helper that fills a map with four string keys, each mapped to a boxed int id.
 */
package app.support;

import java.util.HashMap;

/**
 * Static helpers shared by several classes.
 */
public final class CommonUtils3 {

    private CommonUtils3() {
    }

    /**
     * Puts four key/id pairs into the map: each id goes with the key that follows it.
     */
    public static void putIntValues(int id1, HashMap map, String key1, int id2, String key2, int id3, String key3,
            int id4, String key4) {
        // Put replaces earlier values, so a repeated key keeps the later id: if key1 and key3 are
        // both "a", "a" maps to id3.
        map.put(key1, id1);
        map.put(key2, id2);
        map.put(key3, id3);
        map.put(key4, id4);
    }
}
