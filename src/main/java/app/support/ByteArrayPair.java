/*
 * Holds two byte arrays; the constructor stores the given arrays without copying them.
 */
package app.support;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
