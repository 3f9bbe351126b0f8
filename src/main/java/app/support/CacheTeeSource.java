/*
 * Reads from a delegate BufferedSource while copying every byte read into cacheSink. Each read
 * appends to the caller's buffer, then copies those same bytes into the cache sink's buffer and
 * flushes complete segments. Reaching end of stream closes the cache sink. A read failure, or a
 * close that cannot drain the rest in time, aborts the CacheEditor instead; closed ensures that
 * only one of these finishing steps happens.
 */
package app.support;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class CacheTeeSource implements Source {
    public final CacheEditor onFailure;
    public final BufferedSource delegate;
    public final BufferSink cacheSink;
    /**
     * Set once the cache entry has been either completed or aborted.
     */
    public boolean closed;

    public CacheTeeSource(CacheInterceptor interceptor, BufferedSource source, CacheEditor cacheRequest, BufferSink cacheBody) {
        this.delegate = source;
        this.onFailure = cacheRequest;
        this.cacheSink = cacheBody;
    }

    @Override
    public void close() throws IOException {
        if (!this.closed) {
            // Gives discard 100 ms to consume the remaining input and aborts the entry if it
            // fails; the delegate is closed in every case.
            if (!Util2.discard(this, 100, TimeUnit.MILLISECONDS)) {
                this.closed = true;
                this.onFailure.abort();
            }
        }

        this.delegate.close();
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            long bytesRead;
            try {
                // lets the IOException handler compile when read declares no checked exception
                if (false) {
                    throw (IOException) null;
                }
                bytesRead = this.delegate.read(sink, byteCount);
            } catch (IOException e) {
                // Aborts at most once, then passes the original IOException to the caller.
                if (!closed) {
                    closed = true;
                    this.onFailure.abort();
                }

                throw e;
            }

            if (bytesRead == -1L) {
                if (!closed) {
                    closed = true;
                    this.cacheSink.close();
                }

                return -1L;
            } else {
                BufferSink cacheBody = this.cacheSink;

                // The delegate appended the new bytes at the end of sink, so they start at
                // sink.size - bytesRead. Example: sink held 10 bytes and read returned 5, so size
                // is now 15 and 5 bytes are copied from offset 10.
                sink.copyTo(cacheBody.buffer(), sink.size - bytesRead, bytesRead);
                this.cacheSink.emitCompleteSegments();
                return bytesRead;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Timeout2 timeout() {
        return this.delegate.timeout();
    }

    /**
     * Casting to the generic type lets a checked exception leave read even though read declares
     * none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
