/*
 * Declares a buffered byte-reading contract that extends Source and java.nio ReadableByteChannel.
 * It exposes its Buffer2 through getBuffer and buffer, and adds reads of single bytes, arrays,
 * integers, numbers, strings and lines, plus searching, matching and skipping.
 */
package app.support;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    int select(Options options);

    ByteString readByteString(long byteCount);

    boolean rangeEquals(long offset, ByteString bytes);

    boolean exhausted();

    Buffer2 getBuffer();

    long indexOf(byte b);

    InputStream inputStream();

    Buffer2 buffer();

    byte readByte();

    byte[] readByteArray();

    /**
     * This overload, both readUtf8LineStrict overloads and require are the only methods here that
     * declare EOFException.
     */
    byte[] readByteArray(long byteCount) throws EOFException;

    long readDecimalLong();

    long readHexadecimalUnsignedLong();

    int readInt();

    int readIntLe();

    short readShort();

    short readShortLe();

    String readString(Charset charset);

    String readUtf8LineStrict() throws EOFException;

    String readUtf8LineStrict(long limit) throws EOFException;

    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    void skip(long byteCount);

    long readAll(Sink sink);

    long indexOfElement(ByteString targetBytes);
}
