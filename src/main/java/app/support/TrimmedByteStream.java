/*
 * Buffers bytes and decodes them with the owning reader's charset, dropping a single trailing
 * carriage return so CRLF endings give the same text as LF.
 */
package app.support;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * A {@link ByteArrayOutputStream} that ignores the last character if it is '\r'.
 */
public class TrimmedByteStream extends ByteArrayOutputStream {
    public final LineReader owner;

    public TrimmedByteStream(LineReader lineReader, int size) {
        super(size);
        this.owner = lineReader;
    }

    @Override
    public String toString() {
        int trimmedCount = this.count;

        // Only one trailing 0x0d is removed. An empty buffer skips the check, so the count never
        // goes negative.
        if (trimmedCount > 0 && this.buf[this.count - 1] == 0x0d) {
            trimmedCount--;
        }

        try {
            return new String(this.buf, 0, trimmedCount, this.owner.charset.name());
        } catch (UnsupportedEncodingException e) {
            // A name taken from a Charset object is treated as always decodable, so the checked
            // exception is rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
