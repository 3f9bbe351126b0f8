package app.support;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Buffered line reader over one stream. Reads and close all lock on the stream, so threads sharing
 * it take whole lines in turn.
 */
public class LineReader implements Closeable {
    
    public final InputStream in;
    public final Charset charset;
    public byte[] buf;
    public int pos;
    public int end;
    
    /**
     * Constructs a new {@code LineReader} with an 8192-byte buffer and the specified charset.
     *
     * @param in the {@code InputStream} to read data from.
     * @param charset the charset used to decode data. Only the one supported charset is accepted.
     * @throws NullPointerException if {@code charset} is null.
     * @throws IllegalArgumentException if the specified charset is not supported.
     */
    public LineReader(InputStream in, Charset charset) {
        this.in = in;

        if (charset == null) {
            throw new NullPointerException();
        }
        if (!charset.equals(CharsetUtil.SUPPORTED_CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.charset = charset;
        buf = new byte[8192];
    }
    
    /**
     * Reads the next line of text from the underlying stream.
     *
     * @return a line of text without its line terminator.
     * @throws EOFException if the end of the stream was reached.
     * @throws IOException if the reader is closed or another error occurs.
     */
    
    public String readLine() throws IOException {
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            // Read more data if the buffer is empty
            if (pos >= end) {
                fillBuf();
            }
            // Try to find LF in the buffer
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // A '\r' directly before the '\n' is dropped, but only when the line started
                    // inside this buffer. When i == pos the line is empty.
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }
            // Let's anticipate up to 80 characters on top of those already read
            TrimmedByteStream out = new TrimmedByteStream(this, end - pos + 80);
            while (true) {
                out.write(buf, pos, end - pos);
                // Mark unterminated line in case fillBuf throws EOFException or IOException.
                end = -1;
                // With end at -1, pos >= end holds, so after an exception the next readLine
                // refills instead of rereading stale bytes. The partial line collected in out is
                // lost.
                fillBuf();
                // Try to find LF in the buffer
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        // When the '\n' is the first byte of the new chunk, there is nothing left
                        // to append.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
    
    @Override
    public void close() throws IOException {
        synchronized (in) {
            // Closing twice is harmless, because the second call finds the buffer null and does
            // not close the stream again.
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }
    
    
    /**
     * A final line with no '\n' is never returned, because reaching end of stream raises
     * EOFException.
     */
    public final void fillBuf() throws IOException {
        int result = in.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }
}
