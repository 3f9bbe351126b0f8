/*
 * Decodes UTF-8 byte sequences into UTF-16 chars in a caller's array, validating each sequence
 * first. The lead-byte tests rely on Java bytes being signed. ASCII is 0 to 127 and every lead
 * byte is negative, so ordered comparisons against (byte) 0xE0 and (byte) 0xF0 split the two-,
 * three- and four-byte ranges. The tests must be applied in order, isOneByte then isTwoByte then
 * isThreeByte, because each one is only exact once the one before it has failed.
 */
package app.support;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The byte tests and multi-byte decoders of the UTF-8 codec in CommonUtils2. A decoder given a
 * malformed sequence throws InvalidProtocolBufferException.
 */
public abstract class FabAnimationListener {
    public static boolean isOneByte(byte b) {
        return b >= 0;
    }

    public static boolean isTwoByte(byte b) {
        // True for every byte below E0, ASCII included, so it singles out two-byte leads only
        // after isOneByte has failed.
        return b < (byte) 0xE0;
    }

    public static boolean isThreeByte(byte b) {
        return b < (byte) 0xF0;
    }

    public static void decodeTwoBytes(byte byte1, byte byte2, char[] out, int pos) throws InvalidProtocolBufferException {
        // C0 and C1 would be overlong encodings of ASCII.
        if (byte1 < (byte) 0xC2 || isNotTrailingByte(byte2)) {
            throw invalidUtf8();
        }
        // Example: C3 A9 gives (0x03 << 6) | 0x29 = 0xE9, which is é.
        out[pos] = (char) (((byte1 & 0x1F) << 6) | trailingByteValue(byte2));
    }

    public static void decodeThreeBytes(byte byte1, byte byte2, byte byte3, char[] out, int pos) throws InvalidProtocolBufferException {
        // E0 needs a second byte of A0 or more (no overlong form), ED one below A0 (no surrogates).
        if (isNotTrailingByte(byte2)
                || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                || isNotTrailingByte(byte3)) {
            throw invalidUtf8();
        }
        // Example: E2 82 AC gives (0x2 << 12) | (0x02 << 6) | 0x2C = 0x20AC, the euro sign.
        out[pos] = (char) (((byte1 & 0x0F) << 12) | (trailingByteValue(byte2) << 6) | trailingByteValue(byte3));
    }

    /** Writes the code point as a surrogate pair at pos and pos + 1. */
    public static void decodeFourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] out, int pos) throws InvalidProtocolBufferException {
        if (isNotTrailingByte(byte2) || isNotTrailingByte(byte3) || isNotTrailingByte(byte4)) {
            throw invalidUtf8();
        }
        // Example: F0 9F 98 80 gives 0x1F600, which is written as the pair D83D DE00.
        int codePoint = ((byte1 & 0x07) << 18) | (trailingByteValue(byte2) << 12)
                | (trailingByteValue(byte3) << 6) | trailingByteValue(byte4);
        // Only U+10000 to U+10FFFF need four bytes.
        if (codePoint < 0x10000 || codePoint > 0x10FFFF) {
            throw invalidUtf8();
        }
        out[pos] = Character.highSurrogate(codePoint);
        // The caller's array must have room at pos + 1.
        out[pos + 1] = Character.lowSurrogate(codePoint);
    }

    private static boolean isNotTrailingByte(byte b) {
        // Continuation bytes 80 to BF are -128 to -65 as signed bytes. Anything above BF, all
        // ASCII included, is not a continuation byte.
        return b > (byte) 0xBF;
    }

    private static int trailingByteValue(byte b) {
        return b & 0x3F;
    }

    private static InvalidProtocolBufferException invalidUtf8() {
        return new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
    }
}
