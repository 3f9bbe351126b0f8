/*
 * Static helpers that read or skip an exact number of bytes from an InputStream. Both loop until
 * the requested count is reached or the stream reports end of data, and both return how many bytes
 * were handled. Negative counts are rejected with IllegalArgumentException.
 */
package app.support;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class IoUtils {
    public static byte[] skipBuffer;

    static {
        char separatorChar = File.separatorChar;
        StringWriter stringWriter = new StringWriter(4);
        PrintWriter writer = new PrintWriter(stringWriter);
        writer.println();
        stringWriter.toString();
        writer.close();
    }

    /**
     * Bytes are written to readBuffer starting at byteOffset. For example, asking for 10 bytes
     * from a stream that holds 6 returns 6, and the rest of the buffer is left as it was.
     */
    public static int readFully(@NonNull InputStream inputStream, byte[] readBuffer, int byteOffset, int readLength) throws IOException {
        if (readLength < 0) {
            throw new IllegalArgumentException("Length must not be negative: ".concat(Integer.toString(readLength)));
        } else {
            int offset = readLength;
            while (offset > 0) {
                // The write position moves forward by the bytes read so far, which is readLength
                // minus the bytes still left.
                int readCount = inputStream.read(readBuffer, readLength - offset + byteOffset, offset);
                if (-1 == readCount) {
                    break;
                }
                offset -= readCount;
            }
            return readLength - offset;
        }
    }

    public static long skipFully(@NonNull InputStream in, long n) throws IOException {
        if (n < 0L) {
            throw new IllegalArgumentException("Skip count must be non-negative, actual: ".concat(Long.toString(n)));
        } else {
            // The 2048-byte scratch buffer is created lazily and, being static, is shared by every
            // call. Its contents are thrown away.
            if (skipBuffer == null) {
                skipBuffer = new byte[2048];
            }

            long m = n;

            while (m > 0L) {
                // For example, skipping 5000 bytes reads 2048, 2048 and then 904 bytes.
                long s = in.read(skipBuffer, 0, (int) Math.min(m, 2048L));
                if (s < 0L) {
                    break;
                }
                m -= s;
            }

            return n - m;
        }
    }

}
