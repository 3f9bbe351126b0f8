/*
 * Input stream that passes through at most a fixed number of bytes from another stream and then
 * reports end of data.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {

  public final InputStream wrapped;
  public long remaining;

  public LimitedInputStream(InputStream wrapped, long remaining) {
    this.wrapped = wrapped;
    this.remaining = remaining;
  }

  @Override public final void close() throws IOException {
    super.close();
    wrapped.close();
    // After close, the zero budget makes every read return -1.
    remaining = 0;
  }

  @Override public final int read() throws IOException {
    if (remaining <= 0) {
      return -1;
    }
    remaining--;
    return wrapped.read();
  }

  @Override public final int read(byte[] buffer, int offset, int byteCount) throws IOException {
    if (remaining <= 0) {
      return -1;
    }
    // Caps the request at the budget: asking for 8192 bytes with 100 left reads at most 100.
    byteCount = (int) Math.min(byteCount, remaining);
    byteCount = wrapped.read(buffer, offset, byteCount);
    if (byteCount != -1) {
      remaining -= byteCount;
    }
    return byteCount;
  }
}
