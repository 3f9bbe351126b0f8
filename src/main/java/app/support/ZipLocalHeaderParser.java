/*
 * Reads one ZIP local file header, piece by piece, from chunks of input. parse uses fill to copy
 * bytes into buffer until the 30-byte fixed part is present. It then decodes the signature,
 * compression method, compressed size and name length, extends headerLength by the name and extra
 * field, and keeps filling until the whole header is held. buildEntry wraps what is held in a
 * ZipEntry2 and, once the header is complete, resets the parser for the next entry. State carries
 * over between calls, so chunks must be passed in stream order.
 */
package app.support;

import java.util.Arrays;

public final class ZipLocalHeaderParser {

    public byte[] buffer = new byte[4096];
    public long signature;
    public int bytesRead;
    public long compressedSize;
    public int compressionMethod;
    public int fileNameLength;
    public String fileName;
    public int headerLength;
    public boolean notLocalHeader;

    public ZipLocalHeaderParser() {
        reset();
    }

    /**
     * Returns the number of input bytes taken for the header, or -1 when the chunk runs out first;
     * a chunk that gives -1 has still been copied in full. Example: feeding 10 bytes and then 100
     * bytes, with an 8-byte name and no extra field, returns -1 and then 20 + 8 = 28.
     */
    public final int parse(byte[] data, int offset, int length) {
        int fixedRead = fill(30, data, offset, length);
        if (fixedRead == -1) {
            return -1;
        }
        // signature is -1 only after reset, so the fixed fields are decoded once per header.
        if (this.signature == -1) {
            long readSignature = CommonUtils2.readUInt32(this.buffer, 0);
            this.signature = readSignature;
            // local file header signature
            if (readSignature == 67324752) {
                this.notLocalHeader = false;
                this.compressedSize = CommonUtils2.readUInt32(this.buffer, 18);
                this.compressionMethod = CommonUtils2.readUInt16(this.buffer, 8);
                this.fileNameLength = CommonUtils2.readUInt16(this.buffer, 26);
                // Offsets in the ZIP local header: method at 8, compressed size at 18, name length
                // at 26, extra field length at 28.
                int totalLength = CommonUtils2.readUInt16(this.buffer, 28) + 30 + this.fileNameLength;
                this.headerLength = totalLength;
                int capacity = this.buffer.length;
                if (capacity < totalLength) {
                    // Doubling makes room for the whole header; a 4096-byte buffer with a
                    // 5000-byte header grows to 8192.
                    do {
                        capacity += capacity;
                    } while (capacity < totalLength);
                    this.buffer = Arrays.copyOf(this.buffer, capacity);
                }
            } else {
                // A signature that is not a local header leaves headerLength at 30, so the second
                // fill returns 0 and no name is read.
                this.notLocalHeader = true;
            }
        }
        int restRead = fill(this.headerLength, data, offset + fixedRead, length - fixedRead);
        if (restRead == -1) {
            return -1;
        }
        int consumed = fixedRead + restRead;
        if (!this.notLocalHeader && this.fileName == null) {
            // Decoded with the platform's default charset.
            this.fileName = new String(this.buffer, 30, this.fileNameLength);
        }
        return consumed;
    }

    /** Copies bytes until the buffer holds {@code target} bytes; returns -1 while still short. */
    public final int fill(int target, byte[] data, int offset, int length) {
        int current = this.bytesRead;
        if (current >= target) {
            return 0;
        }
        int min = Math.min(length, target - current);
        System.arraycopy(data, offset, this.buffer, this.bytesRead, min);
        int updated = this.bytesRead + min;
        this.bytesRead = updated;
        if (updated >= target) {
            return min;
        }
        return -1;
    }

    public final ZipEntry2 buildEntry() {
        int read = this.bytesRead;
        int total = this.headerLength;
        // An incomplete header gives an entry flagged as partial, holding the bytes read so far,
        // and the parser state is left unchanged.
        if (read < total) {
            String str = this.fileName;
            long size = this.compressedSize;
            int method = this.compressionMethod;
            byte[] bArr = this.buffer;
            return new ZipEntry2(str, size, method, true, this.notLocalHeader, Arrays.copyOf(bArr, read));
        }
        ZipEntry2 entry = new ZipEntry2(this.fileName, this.compressedSize, this.compressionMethod, false, this.notLocalHeader, Arrays.copyOf(this.buffer, total));
        reset();
        return entry;
    }

    public final void reset() {
        this.bytesRead = 0;
        this.signature = -1;
        this.notLocalHeader = false;
        this.headerLength = 30;
        this.compressedSize = -1;
        this.compressionMethod = -1;
        this.fileName = null;
        this.fileNameLength = -1;
    }
}
