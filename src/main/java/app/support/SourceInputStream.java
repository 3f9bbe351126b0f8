/*
 * Input stream view over either an in-memory Buffer2 or a SourceWrapper, chosen by kind. Kind 0
 * reads the buffer directly. Any other value reads the wrapper's buffer and refills it from its
 * underlying source in 8192-byte requests when it is empty. The wrapper path throws IOException
 * "closed" once the wrapper is closed, while the plain buffer path has nothing to close.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;

public class SourceInputStream extends InputStream {
    public final int kind;
    public final Object source;

    public SourceInputStream(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public int available() throws IOException {
        switch (kind) {
            case 0:
                // Sizes are longs, so they are clamped to Integer.MAX_VALUE to fit the int result.
                return (int) Math.min(((Buffer2) this.source).size, 2147483647L);
            default:
                SourceWrapper wrapper = (SourceWrapper) this.source;
                if (!wrapper.closed) {
                    return (int) Math.min(wrapper.buffer.size, 2147483647L);
                }
                throw new IOException("closed");
        }
    }

    @Override
    public void close() throws IOException {
        switch (kind) {
            case 0:
                // Closing a plain buffer stream leaves the buffer untouched.
                return;

            default:
                ((SourceWrapper) this.source).close();
                return;
        }
    }

    @Override
    public int read() throws IOException {
        int kind = this.kind;
        if (kind != 0) {
            SourceWrapper wrapper = (SourceWrapper) this.source;
            if (!wrapper.closed) {
                Buffer2 buffer = wrapper.buffer;
                // Refills only when the buffer is empty; -1 from the source means end of data.
                return buffer.size != 0 || wrapper.source.read(buffer, 8192L) != -1 ? ((SourceWrapper) this.source).buffer.readByte() & 255 : -1;
            }
            throw new IOException("closed");
        }
        Buffer2 buffer = (Buffer2) this.source;
        if (buffer.size > 0) {
            // Masks with 255 so that a byte such as -1 is returned as 255, which keeps -1 free for
            // end of stream.
            return buffer.readByte() & 255;
        }
        return -1;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return (Buffer2) this.source + ".inputStream()";
            default:
                return (SourceWrapper) this.source + ".inputStream()";
        }
    }

    @Override
    public int read(byte[] data, int offset, int byteCount) throws IOException {
        switch (kind) {
            case 0:
                return ((Buffer2) this.source).read(data, offset, byteCount);

            default:
                if (!((SourceWrapper) this.source).closed) {
                    // Validates offset and count against the array before any refill.
                    Util.checkOffsetAndCount(data.length, offset, byteCount);
                    SourceWrapper wrapper = (SourceWrapper) this.source;
                    Buffer2 buffer = wrapper.buffer;
                    return buffer.size == 0 && wrapper.source.read(buffer, 8192L) == -1 ? -1 : ((SourceWrapper) this.source).buffer.read(data, offset, byteCount);
                }
                throw new IOException("closed");
        }
    }
}
