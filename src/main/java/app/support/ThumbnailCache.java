/*
 * Shared LruCache of LayerLookup objects keyed by path, holding at most 20 entries. put replaces
 * any entry for the same path, and the least recently used entry is evicted past the limit.
 */
package app.support;

import androidx.collection.LruCache;

public class ThumbnailCache {
    public static final ThumbnailCache instance = new ThumbnailCache();
    public final LruCache cache = new LruCache<>(20);

    public void put(String path, LayerLookup doc) {
        this.cache.put(path, doc);
    }
}
