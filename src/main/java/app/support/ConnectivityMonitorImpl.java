/*
 * Plays one of several roles chosen by the constructor and recorded in state. In state 0 it builds
 * a Glide registry once through get(). In state 2 it registers and unregisters a default-network
 * callback. States 1 and 4 make it an editor for one cache entry, using getFile, newSink, commit
 * and abort. State 3 only holds a request, its exception, a cancel flag and a bitmap. The four
 * shared fields change type with the role, so each method casts them and only works on an instance
 * built by the matching constructor.
 */
package app.support;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.util.Log;

import androidx.tracing.Trace;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

public class ConnectivityMonitorImpl implements ObjectSupplier, Unregisterable {
    // selects which constructor variant created this instance
    public int state = 0;
    /**
     * Holds the Glide instance, the cache entry, the change listener or the request, depending on
     * which constructor ran.
     */
    public final Object entry;
    /**
     * Holds the module list, the per-slot written flags, the ConnectivityManager supplier or the
     * exception, depending on the role.
     */
    public final Object payload;
    /**
     * In the registry role this guards against re-entry, in the network role it records whether a
     * network was active, and for editors it marks the edit as finished.
     */
    public boolean closed;
    public final Object owner;

    public ConnectivityMonitorImpl(com.bumptech.glide.Glide glide, final List list, Utf8Utils utf8Utils) {
        this.entry = glide;
        this.payload = list;
        this.owner = utf8Utils;
    }

    public ConnectivityMonitorImpl(FileDiskCache cache, FileCacheEntry cacheEntry) {
        this.state = 1;
        this.owner = cache;
        this.entry = cacheEntry;
        // A readable entry gets no flags, so payload stays null; otherwise there is one flag per
        // value slot, all false, so valueCount 2 gives two flags that getFile later sets.
        boolean[] value;
        if (cacheEntry.readable) {
            value = null;
        } else {
            value = new boolean[cache.valueCount];
        }
        this.payload = value;
    }

    public ConnectivityMonitorImpl(FileDiskCache cache, FileCacheEntry cacheEntry, AccessMarker marker) {
        this(cache, cacheEntry);
        this.state = 1;
    }

    public ConnectivityMonitorImpl(ObjectSupplier supplier, DataChangeListener dataChangeListener) {
        // The callback is built with this instance and 2, and the same object is passed to both
        // register and unregister, so it must stay in owner for the whole registration.
        this.owner = new NetworkStateCallback2(this, 2);
        this.payload = supplier;
        this.entry = dataChangeListener;
        this.state = 2;
    }

    public ConnectivityMonitorImpl(DiskLruCache2 diskLruCache2, CacheEntry2 cacheEntry2) {
        this.state = 4;
        this.owner = diskLruCache2;
        this.entry = cacheEntry2;
        boolean[] visitedBlocks;
        if (cacheEntry2.readable) {
            visitedBlocks = null;
        } else {
            visitedBlocks = new boolean[diskLruCache2.valueCount];
        }
        this.payload = visitedBlocks;
    }

    public ConnectivityMonitorImpl(UriRequest uriRequest, Exception exception, boolean isCanceled, Bitmap bitmap) {
        this.state = 3;
        this.entry = uriRequest;
        this.payload = exception;
        this.closed = isCanceled;
        this.owner = bitmap;
    }

    @Override
    public boolean isRegistered() {
        // Samples connectivity before registering, so closed reflects the network state even if
        // the callback never fires.
        this.closed = ((ConnectivityManager) ((ObjectSupplier) this.payload).get()).getActiveNetwork() != null;
        try {
            ((ConnectivityManager) ((ObjectSupplier) this.payload).get())
                    .registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) this.owner);
            return true;
        } catch (RuntimeException e) {
            // Priority 5 is Log.WARN, so the failure is logged only when warnings for this tag are
            // enabled; registration failure is reported through the false return rather than
            // thrown.
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
            return false;
        }
    }

    @Override
    public Object get() {
        // closed is set before the registry is built and never reset, so a nested call from a
        // module throws, and so does any later call; each instance builds at most once.
        if (this.closed) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        this.closed = true;
        // endSection sits in finally so the trace section is closed even when createRegistry
        // throws.
        Trace.beginSection("Glide registry");
        try {
            return CollectionUtils2.createRegistry((com.bumptech.glide.Glide) this.entry, (List) this.payload, (Utf8Utils) this.owner);
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public void unregister() {
        ((ConnectivityManager) ((ObjectSupplier) this.payload).get())
                .unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.owner);
    }

    public void commit() {
        // State 1 hands off to FileDiskCache without checks; any other state is treated as a
        // DiskLruCache2 editor, as set up by the state-4 constructor.
        switch (state) {
            case 1:
                FileDiskCache.completeEdit((FileDiskCache) this.owner, this, true);
                this.closed = true;
                return;
            default:
                DiskLruCache2 diskLruCache2 = (DiskLruCache2) this.owner;
                synchronized (diskLruCache2) {
                    // A second commit, or a commit after abort, throws here because closed was
                    // already set.
                    if (this.closed) {
                        throw new IllegalStateException();
                    }
                    // If the entry has moved on to another editor, nothing is published, but this
                    // editor is still marked closed.
                    if (((CacheEntry2) entry).currentEditor == this) {
                        ((DiskLruCache2) owner).completeEdit(this, true);
                    }
                    this.closed = true;
                    return;
                }
        }
    }

    public void abortUnlessCommitted() {
        // Runs without taking the cache lock and deletes each dirty file from index 0 to
        // valueCount-1.
        if (((CacheEntry2) entry).currentEditor == this) {
            int i = 0;
            while (true) {
                Object diskCache;
                Object cache = diskCache = this.owner;
                if (i >= ((DiskLruCache2) diskCache).valueCount) {
                    break;
                }
                // An IOException from one delete is ignored so the remaining dirty files are still
                // removed.
                try {
                    FileSystem writer = ((DiskLruCache2) cache).fileSystem;
                    File file = ((CacheEntry2) entry).dirtyFiles[i];
                    ((Logger2) writer).delete(file);
                } catch (IOException e) {

                }
                ++i;
            }
            ((CacheEntry2) entry).currentEditor = null;
        }
    }

    public void abort() {
        switch (state) {
            case 1:
                // Unlike commit, the state-1 branch leaves closed false.
                FileDiskCache.completeEdit((FileDiskCache) this.owner, this, false);
                return;
            default:
                DiskLruCache2 diskLruCache2 = (DiskLruCache2) this.owner;
                synchronized (diskLruCache2) {
                    if (this.closed) {
                        throw new IllegalStateException();
                    }
                    if (((CacheEntry2) entry).currentEditor == this) {
                        ((DiskLruCache2) owner).completeEdit(this, false);
                    }
                    this.closed = true;
                    return;
                }
        }
    }

    /**
     * Slot i must lie in 0..valueCount-1, or the flag array and dirtyFiles throw an out-of-bounds
     * error.
     */
    public Sink newSink(int i) {
        DiskLruCache2 diskLruCache2 = (DiskLruCache2) this.owner;
        synchronized (diskLruCache2) {
            if (this.closed) {
                throw new IllegalStateException();
            }
            // A detached editor gets a sink that discards writes instead of an error.
            if (((CacheEntry2) entry).currentEditor != this) {
                Logger logger = SinkUtils.logger;
                return new BlackholeSink();
            }
            if (!((CacheEntry2) entry).readable) {
                ((boolean[]) payload)[i] = true;
            }
            File file = ((CacheEntry2) entry).dirtyFiles[i];
            try {
                // Fails with NullPointerException when the cache has no file system; the sink
                // itself is opened through SinkUtils.
                Objects.requireNonNull((Logger2) ((DiskLruCache2) owner).fileSystem);
                Sink sink2;
                try {
                    sink2 = SinkUtils.sink(file);
                } catch (FileNotFoundException families) {
                    // file's parent directory doesn't exist; create it and try again
                    file.getParentFile().mkdirs();
                    sink2 = SinkUtils.sink(file);
                }
                // The sink is wrapped together with this editor in a ConnectionCallback.
                final Sink sink = sink2;
                return new ConnectionCallback(this, sink);
            } catch (FileNotFoundException families) {
                Logger logger = SinkUtils.logger;
                return new BlackholeSink();
            }
        }
    }

    public File getFile(int i) {
        File file;
        // Only the current editor of a FileDiskCache entry may get a path; the cache directory is
        // created so the caller can write the returned file.
        synchronized ((FileDiskCache) owner) {
            if (((FileCacheEntry) entry).currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!((FileCacheEntry) entry).readable) {
                ((boolean[]) payload)[i] = true;
            }
            file = ((FileCacheEntry) entry).dirtyFiles[i];
            ((FileDiskCache) owner).directory.mkdirs();
        }
        return file;
    }
}
