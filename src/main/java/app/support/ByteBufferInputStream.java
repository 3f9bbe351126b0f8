/*
 * Exposes a ByteBuffer as an InputStream that reads from the buffer's own position and advances
 * it, so the stream and any other user of the buffer share one position. Mark saves that position
 * and reset restores it; the read limit is ignored.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferInputStream extends InputStream {
  public final ByteBuffer buffer;
  /**
   * A value of -1 means no mark is set, and reset throws until mark has been called.
   */
  public int markPosition = -1;

  public ByteBufferInputStream(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public int available() {
    return buffer.remaining();
  }

  @Override
  public boolean markSupported() {
    return true;
  }

  @Override
  public synchronized void mark(int readLimit) {
    markPosition = buffer.position();
  }

  @Override
  public synchronized void reset() throws IOException {
    if (markPosition != -1) {
      ((Buffer) buffer).position(markPosition);
    } else {
      throw new IOException("Cannot reset to unset mark position");
    }
  }

  @Override
  public int read() {
    if (!buffer.hasRemaining()) {
      return -1;
    }
    // Masking with 0xff maps the signed byte to 0–255, so a 0xFF byte returns 255 instead of -1,
    // which would signal end of stream.
    return buffer.get() & 0xff;
  }

  @Override
  public int read(byte[] bytes, int offset, int length) {
    if (!buffer.hasRemaining()) {
      return -1;
    }

    int remaining = available();
    int bytesToRead = Math.min(length, remaining);
    buffer.get(bytes, offset, bytesToRead);
    return bytesToRead;
  }

  @Override
  public long skip(long byteCount) {
    if (!buffer.hasRemaining()) {
      return -1;
    }

    long skipped = Math.min(byteCount, available());
    ((Buffer) buffer).position((int) (buffer.position() + skipped));
    return skipped;
  }
}
