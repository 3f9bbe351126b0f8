/*
 * Holds three untyped slots. The second constructor fills them in reverse order, with the callback
 * first and the source third. execute stores an entry keyed by first into the provider's cache,
 * and its finally block unlocks third even when the put throws.
 */
package app.support;

public class ResultHolder {
    public Object first;
    public Object second;
    public Object third;

    public ResultHolder(FileProcessor fileProcessor, Object obj, CacheOptions options) {
        this.first = fileProcessor;
        this.second = obj;
        this.third = options;
    }

    public ResultHolder(SourceHandle source, RequestHandle request, CallbackHandle callback) {
        this.third = source;
        this.second = request;
        this.first = callback;
    }
    public ResultHolder() {}
    public void execute(CacheProvider provider, CacheOptions options) {
        try {
            // The slots must hold a CacheKey, an IntKeyProvider and a PooledLockedResource, or a
            // cast throws.
            provider.getCache().put((CacheKey) this.first, new ResultHolder((IntKeyProvider) this.second, (PooledLockedResource) this.third, options));
        } finally {
            ((PooledLockedResource) this.third).unlock();
        }
    }
}
