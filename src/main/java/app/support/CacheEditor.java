/*
 * The constructor takes sink 1 from the entry and wraps it in a CacheWriter that shares the same
 * lock and entry. abort() marks the edit under the CacheLock monitor and adds one to abortCount.
 * It then closes the raw sink and aborts the entry, ignoring any IOException.
 */
package app.support;

import java.io.IOException;

public final class CacheEditor {
    public final ConnectivityMonitorImpl entry;
    public Sink rawSink;
    public final CacheLock cacheLock;
    public Sink cacheWriter;
    public boolean aborted;

    public CacheEditor(CacheLock diskCache, ConnectivityMonitorImpl editor) {
        this.cacheLock = diskCache;
        this.entry = editor;
        Sink newSink = editor.newSink(1);
        Sink sink = newSink;
        this.rawSink = newSink;
        CacheWriter cacheWriter = new CacheWriter(this, sink, this.cacheLock, this.entry);
        this.cacheWriter = cacheWriter;
    }

    public void abort() {
        CacheLock lock = this.cacheLock;
        synchronized (lock) {
            // A repeated abort returns here, so abortCount rises at most once per editor.
            if (this.aborted) {
                return;
            }
            this.aborted = true;
            lock.abortCount += 1;
        }
        Util2.closeQuietly(this.rawSink);
        try {
            this.entry.abort();
        } catch (IOException iOException) {
        }
    }
}
