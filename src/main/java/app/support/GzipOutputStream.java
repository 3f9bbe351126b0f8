/*
 * A Sink that gzips what is written to it. It writes the header into the buffered sink at
 * construction, keeps a running CRC32 over the uncompressed bytes while a raw deflater compresses
 * them, and on close writes the CRC and the input size as the trailer. Writes must come before
 * close; close is idempotent.
 */
package app.support;

import java.nio.charset.Charset;
import java.util.logging.Logger;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipOutputStream implements Sink {
    /**
     * Updated with every uncompressed byte passed to write; its value becomes the first field of
     * the trailer.
     */
    public final CRC32 crc = new CRC32();
    public final Deflater deflater;
    public final BufferedByteSink sink;
    public final DeflaterSink deflaterSink;
    public boolean closed;

    public GzipOutputStream(Sink sink) {
        Logger logger = SinkLogging.logger;
        // Default compression level with nowrap set to true, so the deflater emits raw deflate
        // data without a zlib wrapper, which is the form the gzip format expects between its own
        // header and trailer.
        this.deflater = new Deflater(-1, true);
        this.sink = new BufferedSinkImpl(sink);
        this.deflaterSink = new DeflaterSink(this.sink, this.deflater);
        // gzip header: magic, deflate method, flags, modification time, extra flags, OS
        Buffer buffer = ((BufferedSinkImpl) this.sink).buffer;
        buffer.writeShort(8075);
        buffer.writeByte(8);
        buffer.writeByte(0);
        buffer.writeInt(0);
        buffer.writeByte(0);
        buffer.writeByte(0);
    }

    @Override
    public void write(Buffer source, long byteCount) {
        // A count of zero does nothing, so neither the CRC nor the deflater sees an empty write.
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        } else if (byteCount != 0L) {
            Segment segment = source.head;
            long remaining = byteCount;

            // Walks source's segments from the head, covering exactly byteCount bytes. For
            // example, with 10 bytes requested and a head segment holding 6, it takes 6 from the
            // head and 4 from the next segment. Source must hold at least byteCount bytes.
            while (remaining > 0L) {
                int toUpdate = (int) Math.min(remaining, segment.limit - segment.pos);
                this.crc.update(segment.data, segment.pos, toUpdate);
                remaining -= (long) toUpdate;
                segment = segment.next;
            }

            // The CRC is read from the segments before they are handed to the deflater sink, so
            // the checksum covers exactly the bytes being compressed.
            this.deflaterSink.write(source, byteCount);
        }
    }

    @Override
    public Timeout2 timeout() {
        return this.sink.timeout();
    }

    @Override
    public void flush() {
        // Flushes through the deflater sink so that the compressed data so far reaches the
        // underlying sink, not just the uncompressed input.
        this.deflaterSink.flush();
    }

    @Override
    public void close() {
        try {
            // A second close returns immediately, even if the first one failed.
            if (this.closed) {
                return;
            }

            Throwable failure = null;
            try {
                ((Deflater) this.deflaterSink.deflater).finish();
                // Finishing and then deflating drains the compressor's remaining output before the
                // trailer, so the trailer follows the last compressed byte.
                this.deflaterSink.deflate(false);
                this.sink.writeIntLe((int) this.crc.getValue());
                // gzip stores the input size modulo 2^32, which the int cast of the long byte
                // count gives.
                this.sink.writeIntLe((int) this.deflater.getBytesRead());
            } catch (Throwable t) {
                failure = t;
            }

            // Each cleanup step runs even if an earlier one threw. Only the first failure is kept,
            // so the deflater's native resources and the sink are released before it is rethrown.
            try {
                this.deflater.end();
            } catch (Throwable t) {
                if (failure == null) {
                    failure = t;
                }
            }

            try {
                this.sink.close();
            } catch (Throwable t) {
                if (failure == null) {
                    failure = t;
                }
            }

            // closed is set before rethrowing, so a failed close is not retried.
            this.closed = true;
            if (failure != null) {
                Charset charset = Util.DEFAULT_CHARSET;
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
