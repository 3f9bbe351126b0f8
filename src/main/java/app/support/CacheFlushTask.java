package app.support;

import com.mopub.common.DiskLruCache;

import java.util.concurrent.Callable;

public class CacheFlushTask implements Callable<Void> {
    public final DiskLruCache cache;

    public CacheFlushTask(DiskLruCache cache) {
        this.cache = cache;
    }

    /**
     * Locks the cache so trimming and journal rebuild do not interleave with other locked cache
     * work.
     */
    @Override
    public Void call() throws Exception {
        synchronized(this.cache) {
            // A null journal writer means the cache is closed, so nothing is done.
            if (this.cache.journalWriter == null) {
                return null;
            }
            this.cache.trimToSize();
            if (this.cache.journalRebuildRequired()) {
                this.cache.rebuildJournal();
                // Reset after a rebuild so the next check does not at once ask for another.
                this.cache.redundantOpCount = 0;
            }
            return null;
        }
    }
}
