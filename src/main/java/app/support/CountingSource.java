/*
 * Wraps a ReadableSource to count the bytes read for an HttpExchange. It reports completion to the
 * exchange once: at end of stream, when the expected length is reached, on close, or on an I/O
 * error. An expectedLength of -1 means the length is unknown. Otherwise, reading past that length
 * raises a ProtocolException. The hasError flag guards the single finishExchange call and is set
 * on normal completion as well as on failure.
 */
package app.support;

import java.io.IOException;
import java.net.ProtocolException;

public final class CountingSource extends DelegatingSource {
    public boolean closed;
    public long bytesRead;
    public final HttpExchange exchange;
    public final long expectedLength;
    public boolean hasError;

    public CountingSource(HttpExchange httpExchange, ReadableSource source, long j) {
        super(source);
        this.exchange = httpExchange;
        this.expectedLength = j;
        // A zero-length body is already complete, so the exchange is finished before any read
        // happens.
        if (j == 0) {
            completeWithError(null);
        }
    }

    /**
     * Only the first call reaches finishExchange, with the bytes counted so far. Later calls just
     * return the given exception, which may be null.
     */
    public IOException completeWithError(IOException e) {
        if (this.hasError) {
            return e;
        }
        this.hasError = true;
        return this.exchange.finishExchange(this.bytesRead, true, false, e);
    }

    @Override
    public void close() throws IOException {
        if (this.closed) {
            return;
        }
        // Setting closed before closing the delegate makes a repeat close a no-op even if the
        // first delegate close threw.
        this.closed = true;
        try {
            super.close();
            completeWithError(null);
        } catch (IOException e) {
            // The exception thrown is whatever completeWithError returns, so after the first
            // completion it is the original close failure.
            throw completeWithError(e);
        }
    }

    @Override
    public long read(Buffer2 buffer2, long j) {
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            try {
                long read = delegate().read(buffer2, j);
                if (read == -1) {
                    completeWithError(null);
                    return -1L;
                }
                long j2 = this.bytesRead + read;
                long j3 = this.expectedLength;
                // Example: expectedLength 100 with 80 already read, then a 30-byte read, gives 110
                // > 100 and throws. bytesRead stays at 80 and the exchange is finished with the
                // error.
                if (j3 != -1 && j2 > j3) {
                    throw new ProtocolException("expected " + this.expectedLength + " bytes but received " + j2);
                }
                this.bytesRead = j2;
                // When expectedLength is -1, j2 can never equal it, so bodies of unknown length
                // finish only when the delegate returns -1.
                if (j2 == j3) {
                    completeWithError(null);
                }
                return read;
            } catch (IOException e) {
                throw completeWithError(e);
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions from completeWithError leave read without a throws clause.
            // The throw keyword only satisfies the compiler, since rethrowUnchecked never returns.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the Throwable as unchecked, so it
        // propagates as-is.
        throw (T) thrown;
    }
}
