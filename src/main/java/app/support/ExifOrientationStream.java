/*
 * Wraps an input stream so a reader sees the first two source bytes, then the 29 bytes of
 * EXIF_HEADER, then the orientation as one byte, then the rest of the source. The position field
 * counts the bytes handed out so far, and each read uses it to choose which of these four regions
 * to serve. Mark and reset are refused.
 */
package app.support;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
  public static final byte[] EXIF_HEADER = {
    (byte) 0xFF, (byte) 0xE1, (byte) 0x00, (byte) 0x1C, (byte) 0x45, (byte) 0x78, (byte) 0x69,
    (byte) 0x66, (byte) 0x00, (byte) 0x00, (byte) 0x4D, (byte) 0x4D, (byte) 0x00, (byte) 0x00,
    (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x08, (byte) 0x00, (byte) 0x01, (byte) 0x01,
    (byte) 0x12, (byte) 0x00, (byte) 0x02, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x01,
    (byte) 0x00
  };
  /**
   * Stream position of the orientation byte: the 2 source bytes plus the 29 header bytes put it at
   * 31.
   */
  public static final int EXIF_ORIENTATION_INDEX = 31;

  public final byte orientation;
  /**
   * Count of bytes already returned or skipped. It grows only on successful reads and positive
   * skips.
   */
  public int position;

  public ExifOrientationStream(InputStream in, int orientation) {
    super(in);

    // Values from -1 to 8 are accepted; anything else fails before the stream is used.
    if (orientation < -1 || orientation > 8) {
      throw new IllegalArgumentException(StringHelpers.concat("Cannot add invalid orientation: ", orientation));
    }
    this.orientation = (byte) orientation;
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public void mark(int readLimit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void reset() {
    throw new UnsupportedOperationException();
  }

  @Override
  public int read() throws IOException {
    final int result;
    // Output the mocked header data before the actual data.
    if (position < 2 || position > EXIF_ORIENTATION_INDEX) {
      result = super.read();
    } else if (position == EXIF_ORIENTATION_INDEX) {
      result = orientation;
    } else {
      // Header bytes fill positions 2 to 30. For example, position 2 yields EXIF_HEADER[0] and
      // position 30 yields EXIF_HEADER[28], the last entry.
      result = EXIF_HEADER[position - 2] & 0xFF;
    }
    // Increment position if the stream has data remaining.
    if (result != -1) {
      ++position;
    }
    return result;
  }

  @Override
  public long skip(long byteCount) throws IOException {
    long skipped = super.skip(byteCount);
    if (skipped > 0 ) {
      // The skip always goes to the source; position advances by the count the source reports.
      position = (int) (position + skipped);
    }
    return skipped;
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    int result;
    // Output the mocked header data before the actual data.
    if (position > EXIF_ORIENTATION_INDEX) {
      result = super.read(buffer, byteOffset, byteCount);
    } else if (position == EXIF_ORIENTATION_INDEX) {
      // The orientation slot is always returned on its own as a one-byte read.
      buffer[byteOffset] = orientation;
      result = 1;
    } else if (position < 2) {
      // Reads only the bytes left before position 2, so one bulk read never runs into the header
      // region; callers must loop on short reads.
      result = super.read(buffer, byteOffset, 2 - position);
    } else {
      // Stops just before the orientation slot. For example, at position 10 with byteCount 100, 31
      // - 10 = 21 bytes are copied, covering positions 10 to 30.
      result = Math.min(EXIF_ORIENTATION_INDEX - position, byteCount);
      System.arraycopy(EXIF_HEADER, position - 2, buffer, byteOffset, result);
    }
    // Increment position if the stream has data remaining.
    if (result > 0) {
      position += result;
    }
    return result;
  }
}
