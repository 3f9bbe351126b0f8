/*
 * Declares a byte sink that is both an NIO WritableByteChannel and a Sink and exposes its Buffer2.
 * Every write method except writeByteString returns a BufferedByteSink, so calls can be chained.
 */
package app.support;

import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends WritableByteChannel, Sink
{
    Buffer2 buffer();

    BufferedByteSink emitCompleteSegments();

    @Override
    void flush();

    BufferedByteSink writeByte(int i);

    BufferedByteSink writeBytes(byte[] data);

    BufferedByteSink writeFrom(ImmutableBytes value);

    long writeByteString(Source source);

    BufferedByteSink writeInt(int i);

    BufferedByteSink writeIntLe(int i);

    BufferedByteSink writeLong(long j);

    BufferedByteSink writeLongLe(long j);

    BufferedByteSink writeRange(byte[] data, int i, int i2);

    BufferedByteSink writeShort(int i);

    BufferedByteSink writeUtf8(String str);
}
