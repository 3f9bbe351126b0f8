/*
 * Abstracts sequential reads from an image header source: unsigned bytes, shorts, bulk reads into
 * a buffer, and skips; the first two report running out of data with an EndOfFileException.
 */
package app.support;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.IOException;

public interface ImageHeaderReader {
    int readUnsignedByte() throws DefaultImageHeaderParser$Reader$EndOfFileException;

    short readShort() throws DefaultImageHeaderParser$Reader$EndOfFileException;

    int read(byte[] buffer, int length) throws IOException;

    long skip(long totalBytsToSkip);
}
