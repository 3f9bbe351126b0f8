/*
 * Holds what an image loader works with: a source list, a CursorQuery, a BufferPool, a
 * ContentResolver and a shared DefaultLimiter.
 */
package app.support;

import android.content.ContentResolver;

import java.util.List;

public class ImageLoader2 {
    /**
     * Every instance shares this one static limiter, created with the value 2.
     */
    public static final DefaultLimiter DEFAULT_POOL = new DefaultLimiter(2);
    public final BufferPool memoryCache;
    public final ContentResolver contentResolver;
    public final CursorQuery decoder;
    public final DefaultLimiter pool;
    public final List sources;

    public ImageLoader2(List list, CursorQuery query, BufferPool bufferPool, ContentResolver contentResolver) {
        // The pool is always the shared limiter and cannot be set through the constructor.
        this.pool = DEFAULT_POOL;
        this.decoder = query;
        this.memoryCache = bufferPool;
        this.contentResolver = contentResolver;
        this.sources = list;
    }
}
