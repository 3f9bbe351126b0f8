package app.support;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * A {@link Source} that uses {@link Inflater} to decompress data read from
 * another source.
 *
 * <p>{@link Inflater} requires callers to manually refill its input buffer
 * when it is exhausted; this class refills it from {@code source} as
 * necessary until the compressed input is fully inflated.
 *
 * <p>Closing this source ends the inflater and closes the underlying source.
 */
public final class InflaterSource implements Source {

    public final BufferedSource source;
    public final Inflater inflater;

    /**
     * Number of bytes from the source's head segment currently handed to the
     * inflater as input.
     */
    public int bufferedBytes;
    public boolean closed;

    public InflaterSource(BufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    /**
     * Skips the bytes the inflater has consumed from the source and keeps
     * the rest counted as buffered.
     *
     * @see Inflater#getRemaining()
     */
    public final void releaseInput() {
        if (bufferedBytes == 0) {
            // Nothing to do, the buffer is already empty.
            return;
        }
        // Example: 100 bytes handed over with 30 still remaining means 70 are skipped from the
        // source and 30 stay counted.
        int toRelease = bufferedBytes - inflater.getRemaining();
        bufferedBytes -= toRelease;
        source.skip(toRelease);
    }

    /**
     * Inflates bytes from {@link InflaterSource#inflater} and copies them to
     * {@code sink}, then returns the number of bytes inflated, or -1 when the
     * deflate stream has finished.
     *
     * <p>Throws IOException if the deflated stream is corrupt.
     */
    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            if (byteCount < 0) throw new IllegalArgumentException(SharedHelpers.concat("byteCount < 0: ", byteCount));
            if (closed) throw new IllegalStateException("closed");
            // A zero count returns before touching the inflater or the source.
            if (byteCount == 0) return 0;

            while (true) {
                boolean sourceExhausted = false;
                if (inflater.needsInput()) {
                    releaseInput();
                    // Input is only needed once nothing remains. Leftover bytes here would put the
                    // buffered count out of step with the source.
                    if (inflater.getRemaining() != 0) throw new IllegalStateException("?");

                    // If there are compressed bytes in the source, assign them to the inflater.
                    if (source.exhausted()) {
                        sourceExhausted = true;
                    } else {
                        // Assign buffer bytes to inflater.
                        Segment head = source.getBuffer().head;
                        // Only the head segment is handed over. Later segments are supplied on
                        // later passes, once this one is consumed.
                        bufferedBytes = head.limit - head.pos;
                        inflater.setInput(head.data, head.pos, bufferedBytes);
                    }
                }

                // Decompress the inflater's compressed data into the sink.
                try {
                    Segment tail = sink.writableSegment(1);
                    // Capped at the tail segment's free space. Example: limit 8000 and byteCount
                    // 1000 gives 192.
                    int toRead = (int) Math.min(byteCount, 8192 - tail.limit);
                    int bytesInflated = inflater.inflate(tail.data, tail.limit, toRead);
                    if (bytesInflated > 0) {
                        tail.limit += bytesInflated;
                        sink.size += bytesInflated;
                        return bytesInflated;
                    }
                    // Both end the stream with -1. Releasing first skips only consumed bytes, so
                    // any bytes after the deflate data stay in the source.
                    if (inflater.finished() || inflater.needsDictionary()) {
                        releaseInput();
                        if (tail.pos == tail.limit) {
                            // We allocated a tail segment, but didn't end up needing it. Recycle!
                            sink.head = tail.pop();
                            CommonUtils.recycleSegment(tail);
                        }
                        return -1;
                    }
                    // No output, no more input and an unfinished stream mean the compressed data
                    // was cut short.
                    if (sourceExhausted) throw new EOFException("source exhausted prematurely");
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }
            }
        } catch (Throwable thrown) {
            // Lets IOException escape although read declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Timeout2 timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        // A second close does nothing. The flag is set before the source is closed, so it stays
        // set even if that close throws.
        if (closed) return;

        inflater.end();
        closed = true;
        source.close();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
