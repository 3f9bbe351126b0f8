/*
 * Byte sequence backed by one array whose content starts at getOffset() and spans size() bytes,
 * which here are 0 and the full array length. Equality, hashing, slicing, UTF-8 checks, decoding
 * and writing all work from that offset and size. byteAt, getByte and copyRangeTo index the array
 * directly.
 */
package app.support;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

public class LiteralByteString extends IterableBase {
    private static final long serialVersionUID = 1;
    public final byte[] bytes;

    /**
     * The array is kept by reference, so later writes by the caller change this value; a null
     * array throws NullPointerException.
     */
    public LiteralByteString(byte[] bArr) {
        Objects.requireNonNull(bArr);
        this.bytes = bArr;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public void copyRangeTo(byte[] bArr, int i, int i2, int i3) {
        // Copies i3 bytes from position i of this array to position i2 of bArr; a bad range throws
        // IndexOutOfBoundsException.
        System.arraycopy(this.bytes, i, bArr, i2, i3);
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public byte getByte(int i) {
        return this.bytes[i];
    }

    @Override
    public final boolean isValidUtf8() {
        int offset = getOffset();
        return Utf8Checker.isValid(this.bytes, offset, size() + offset);
    }

    @Override
    public final CodedInput newCodedInput() {
        return CodedInput.newInstance(this.bytes, getOffset(), size(), true);
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final int partialHash(int i, int i2, int i3) {
        byte[] bArr = this.bytes;
        int offset = getOffset() + i2;
        Charset charset = Encodings.DEFAULT_CHARSET;
        for (int i4 = offset; i4 < offset + i3; i4++) {
            i = (i * 31) + bArr[i4];
        }
        return i;
    }

    @Override
    public final ByteSequence substring(int i, int i2) {
        // The result of checkRange is used as the slice length; a zero length returns the shared
        // EMPTY, and any other length returns a ByteSlice over this same array.
        int checkRange = ByteSequence.checkRange(i, i2, size());
        if (checkRange == 0) {
            return ByteSequence.EMPTY;
        }
        return new ByteSlice(this.bytes, getOffset() + i, checkRange);
    }

    @Override
    public final String toStringWith(Charset charset) {
        return new String(this.bytes, getOffset(), size(), charset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence)) {
            return false;
        }
        if (size() != ((ByteSequence) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        // Other ByteSequence kinds run their own equals against this one, so that class decides
        // the result.
        if (!(obj instanceof LiteralByteString)) {
            return obj.equals(this);
        }
        LiteralByteString literalByteString = (LiteralByteString) obj;
        int i6 = this.hash;
        int i7 = literalByteString.hash;
        // A cached hash of 0 is treated as not yet computed, so only two nonzero, differing hashes
        // give a quick false.
        if (i6 == 0 || i7 == 0 || i6 == i7) {
            int size = size();
            if (size > literalByteString.size()) {
                throw new IllegalArgumentException("Length too large: " + size + size());
            } else if (0 + size > literalByteString.size()) {
                throw new IllegalArgumentException(StringBuilders.concat("Ran off end of other: ", 0, ", ", size, ", ")
                        .append(literalByteString.size()).toString());
            } else {
                byte[] bArr = this.bytes;
                byte[] bArr2 = literalByteString.bytes;
                int offset = getOffset() + size;
                int offset2 = literalByteString.getOffset() + 0;
                int offset3 = getOffset();
                // Compares byte by byte from each side's offset and stops at the first difference.
                while (offset3 < offset) {
                    if (bArr[offset3] != bArr2[offset2]) {
                        return false;
                    }
                    offset3++;
                    offset2++;
                }
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void writeTo(CommonUtils2 output) throws IOException {
        // Hands this array's range, from the offset for size() bytes, to output.writeUtf8.
        output.writeUtf8(this.bytes, getOffset(), size());
    }
}
