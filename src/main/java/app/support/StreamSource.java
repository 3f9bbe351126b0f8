/*
 * Read side of an HTTP/2 stream. Received bytes wait in writeBuffer; read drains them under the
 * stream lock and waits when none are there. Flow-control credit goes back in two ways:
 * stream-level updates are batched through bytesLeft, and connection-level credit is returned on
 * every read. close discards what is left, returns its credit, and wakes any waiting readers.
 */
package app.support;

import java.io.IOException;

import okhttp3.internal.http2.StreamResetException;

public final class StreamSource implements Source {
    public boolean closed;
    /**
     * Once set and the buffer is empty, read returns -1 instead of waiting.
     */
    public boolean finished;
    public final Http2Stream stream;
    public final Buffer2 readBuffer = new Buffer2();
    /**
     * Bytes received from the peer and not yet read; read and close both take bytes from here.
     */
    public final Buffer2 writeBuffer = new Buffer2();
    public final long readLimit;

    public StreamSource(Http2Stream http2Stream, long j) {
        this.stream = http2Stream;
        this.readLimit = j;
    }

    /**
     * Returns read or discarded bytes as connection-level flow-control credit.
     */
    public final void sendWindowUpdate(long j) {
        this.stream.connection.updateConnectionFlowControl(j);
    }

    /**
     * Marks the source closed and discards buffered bytes under the stream lock, and wakes threads
     * blocked in read so they see the closed flag. Credit for the discarded bytes is returned
     * after the lock is released.
     */
    @Override
    public void close() {
        long j;
        synchronized (this.stream) {
            this.closed = true;
            j = this.writeBuffer.size;
            this.writeBuffer.clear();
            this.stream.notifyAll();
        }
        if (j > 0) {
            sendWindowUpdate(j);
        }
        this.stream.cancelStreamIfNecessary();
    }

    /**
     * Reads up to j bytes into buffer2, or returns -1 at the end of the stream. Buffered data is
     * returned even after a stream error; the error is thrown only once the buffer is empty.
     */
    @Override
    public long read(Buffer2 buffer2, long j) {
        try {
            IOException iOException;
            if (j < 0) {
                throw new IllegalArgumentException(StringHelper.concat("byteCount < 0: ", j));
            }
            while (true) {
                long read = -1;
                synchronized (this.stream) {
                    this.stream.timeout.enter();
                    try {
                        // A recorded exception takes precedence; otherwise a reset exception is
                        // built from the error code.
                        if (this.stream.errorCode != null) {
                            iOException = this.stream.errorException;
                            if (iOException == null) {
                                iOException = new StreamResetException(this.stream.errorCode);
                            }
                        } else {
                            iOException = null;
                        }
                        if (this.closed) {
                            throw new IOException("stream closed");
                        }
                        if (this.writeBuffer.size > 0) {
                            read = this.writeBuffer.read(buffer2, Math.min(j, this.writeBuffer.size));
                            this.stream.bytesLeft += read;
                            long j2 = this.stream.bytesLeft;
                            Http2Stream http2Stream = this.stream;
                            // Stream credit is sent only once bytesLeft reaches half the peer's
                            // initial window size, then the count restarts from 0.
                            if (iOException == null && j2 >= http2Stream.connection.peerSettings.getInitialWindowSize() / 2) {
                                this.stream.connection.writeWindowUpdateLater(this.stream.id, this.stream.bytesLeft);
                                this.stream.bytesLeft = 0L;
                            }
                        } else if (this.finished || iOException != null) {
                            read = -1;
                        } else {
                            // Nothing buffered yet: wait for data, then try again.
                            this.stream.waitForIo();
                            continue;
                        }
                    } finally {
                        // Runs on every pass, including after waitForIo and continue, so each wait
                        // is bounded by the stream timeout.
                        this.stream.timeout.exitAndThrowIfTimedOut();
                    }
                }
                if (read != -1) {
                    // Connection credit is returned outside the lock, for each successful read.
                    sendWindowUpdate(read);
                    return read;
                } else if (iOException != null) {
                    throw iOException;
                } else {
                    return -1L;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows anything caught, including IOException, unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Timeout2 timeout() {
        return this.stream.timeout;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
