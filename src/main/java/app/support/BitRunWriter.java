/*
 * Writes a slice of a byte array, given by start and length, into a BitVector as 8-bit values,
 * with 5-bit marker and count headers in front. toString shows the slice as an inclusive index
 * range.
 */
package app.support;

public final class BitRunWriter extends Encoder {

    public final short start;
    public final short length;

    public BitRunWriter(Encoder previous, int start, int length) {
        super(previous);
        this.start = (short) start;
        this.length = (short) length;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("<");
        sb.append(this.start);
        sb.append("::");
        sb.append((this.start + this.length) - 1);
        sb.append(">");
        return sb.toString();
    }

    @Override
    public void encode(final BitVector bitVector, final byte[] bytes) {
        for (int i = 0; i < length; ++i) {
            // Headers go before byte 0 and, for runs of at most 62, also before byte 31. Each
            // header is 31 in 5 bits, then a count. Length 40 writes 31,31 and 31 bytes, then 31,9
            // and 9 bytes. Length 100 writes a single 31 followed by 69 in 16 bits, then all 100
            // bytes.
            if (i == 0 || i == 31 && length <= 62) {
                bitVector.addBits(31, 5);

                if (length > 62) {
                    bitVector.addBits((length - 31), 16);
                } else if (i == 0)  {
                    bitVector.addBits(Math.min(length, 31), 5);
                } else {
                    bitVector.addBits(
                            (length - 31),
                            5
                    );
                }
            }
            bitVector.addBits(bytes[(this.start + i)], 8);
        }
    }
}
