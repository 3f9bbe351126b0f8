package app.support;

import java.util.Comparator;

/**
 * Orders byte arrays by ascending length, and equal lengths compare as equal.
 */
public final class ByteArrayLengthComparator implements Comparator<byte[]> {
    @Override
    public int compare(byte[] a, byte[] b) {
        return a.length - b.length;
    }
}
