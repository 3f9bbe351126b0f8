package app.support;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Helpers for the text, byte and numeric compaction modes.
 */
public abstract class TextCodec {

    /**
     * Character tables of the mixed (A) and punctuation (B) sub-modes: entry k holds the ASCII
     * code of the character with value k, or 0 if there is none.
     */
    public static final byte[] shiftA = {
            0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39, // 0x00 - 0x09
            0x26, 0x0D, 0x09, 0x2C, 0x3A, 0x23, 0x2D, 0x2E, 0x24, 0x2F, // 0x0A - 0x13
            0x2B, 0x25, 0x2A, 0x3D, 0x5E, 0x00, 0x20, 0x00, 0x00, 0x00  // 0x14 - 0x1D
    };

    public static final byte[] shiftB = {
            0x3B, 0x3C, 0x3E, 0x40, 0x5B, 0x5C, 0x5D, 0x5F, 0x60, 0x7E, // 0x00 - 0x09
            0x21, 0x0D, 0x09, 0x2C, 0x3A, 0x0A, 0x2D, 0x2E, 0x24, 0x2F, // 0x0A - 0x13
            0x22, 0x7C, 0x2A, 0x28, 0x29, 0x3F, 0x7B, 0x7D, 0x27, 0x00  // 0x14 - 0x1D
    };

    /**
     * Inverse tables indexed by ASCII code: if shiftA[k] == c then reverseA[c] == k. A value of -1
     * marks a character absent from that sub-mode.
     */
    public static final byte[] reverseA = new byte[128];
    public static final byte[] reverseB = new byte[128];

    static {
        Arrays.fill(reverseA, (byte) -1);
        for (int i = 0; i < shiftA.length; i++) {
            // Zero entries are skipped so that unused slots do not all claim ASCII 0.
            if (shiftA[i] > 0) {
                reverseA[shiftA[i]] = (byte) i;
            }
        }

        Arrays.fill(reverseB, (byte) -1);
        for (int i = 0; i < shiftB.length; i++) {
            if (shiftB[i] > 0) {
                reverseB[shiftB[i]] = (byte) i;
            }
        }
    }

    /**
     * ISO-8859-1 maps chars 0-255 one to one onto bytes.
     */
    public static final Charset charset = StandardCharsets.ISO_8859_1; // to send bytes 128-255

    /**
     * Byte compaction of {@code length} bytes starting at {@code startIndex}.
     */
    public static void encodeBytes(byte[] t, int startIndex, int length, int indexG, StringBuilder msg) {
        // Mode code: 913 for a single byte at the start, 924 when the length is a multiple of six,
        // 901 otherwise.
        if (length == 1 && indexG == 0) {
            msg.append((char) 913);
        } else {
            if (length % 6 == 0) {
                msg.append((char) 924);
            } else {
                msg.append((char) 901);
            }
        }

        int idx = startIndex;

        // Encode groups of six bytes
        if (length >= 6) {
            char[] chars = new char[5];
            // Loops while at least six bytes remain.
            while ((startIndex + length - idx) >= 6) {
                // Six bytes are 48 bits and fit in a long. Since 900^5 ≈ 5.9e14 exceeds 2^48 ≈
                // 2.8e14, five base-900 digits always hold them.
                long t2 = 0;
                for (int i = 0; i < 6; i++) {
                    t2 <<= 8;
                    t2 += t[idx + i] & 0xff;
                }
                // Split into five base-900 digits
                for (int i = 0; i < 5; i++) {
                    chars[i] = (char) (t2 % 900);
                    t2 /= 900;
                }
                // Digits were produced least significant first, so they are appended in reverse.
                for (int i = 4; i >= 0; i--) {
                    msg.append(chars[i]);
                }
                idx += 6;
            }
        }

        // Deal with the last 0 to 5 bytes
        for (int i = idx; i < startIndex + length; i++) {
            // Leftover bytes go out one per codeword, each with a value of 0-255.
            msg.append((char) (t[i] & 0xff));
        }
    }

    /**
     * Numeric compaction in chunks of up to 44 digits.
     */
    public static void encodeNumeric(String msgSource, int iStart, int nbChars, StringBuilder pItg) {
        StringBuilder sResult = new StringBuilder(nbChars / 3 + 1);
        BigInteger intChunk = BigInteger.valueOf(900);
        BigInteger bi0 = BigInteger.valueOf(0);
        for (int i = 0; i < nbChars; i += 44) {
            sResult.setLength(0); // clear
            int chunksize = Math.min(44, nbChars - i);
            // The leading "1" keeps leading zeros: "007" becomes 1007. A 44-digit chunk gives a
            // 45-digit number below 2e44, and 900^15 ≈ 2.06e44, so each chunk yields at most 15
            // codewords. Any non-digit makes BigInteger throw NumberFormatException.
            String sNumberPart = "1" + msgSource.substring(iStart + i, iStart + i + chunksize);
            BigInteger intCurrent = new BigInteger(sNumberPart);
            do {
                sResult.append((char) intCurrent.mod(intChunk).intValue());
                intCurrent = intCurrent.divide(intChunk);
            } while (!intCurrent.equals(bi0));

            // Reverse output
            for (int idx = sResult.length() - 1; idx >= 0; idx--) {
                pItg.append(sResult.charAt(idx));
            }
        }
    }

    /**
     * Text compaction; returns the sub-mode in effect at the end.
     */
    public static int encodeText(CharSequence t, int startIndex, int length, StringBuilder msg, int initialSubmode) {
        // length must be at least 1, because the do-while reads a character before testing the
        // count. Every character must be below 128, because it indexes the 128-entry reverse
        // tables.
        char c2;
        // Intermediate buffer to pre-encode the text and avoid computation to be mixed with the bit operations
        StringBuilder textBuffer = new StringBuilder(length);
        int submode = initialSubmode;
        int idx = 0;
        do {
            char ch = t.charAt(startIndex + idx);
            switch (submode) {
                case 0: // alpha
                    if (isUpperCase(ch)) {
                        // Space passes both isUpperCase and isLowerCase and has value 26 in both
                        // alpha and lower.
                        if (ch == ' ') {
                            textBuffer.append((char) 26); // space
                        } else {
                            textBuffer.append((char) (ch - 65));
                        }
                    } else if (isLowerCase(ch)) {
                        textBuffer.append((char) 27); // to lower
                        submode = 1;
                        // In a do-while, continue jumps to the condition and skips idx++, so the
                        // same character is encoded again in the new sub-mode.
                        continue;
                    } else if (isInShiftA(ch)) {
                        textBuffer.append((char) 28); // to mixed
                        submode = 2;
                        continue;
                    } else {
                        // punctuation shift
                        textBuffer.append((char) 29);
                        // Outside punctuation, 29 shifts for one character only, so submode stays
                        // the same.
                        textBuffer.append((char) reverseB[ch]);
                    }
                    break;

                case 1: // lower
                    if (isLowerCase(ch)) {
                        if (ch == ' ') {
                            textBuffer.append((char) 26); // space
                        } else {
                            textBuffer.append((char) (ch - 97));
                        }
                    } else if (isUpperCase(ch)) {
                        // In lower, 27 shifts to alpha for this one character; submode stays
                        // lower.
                        textBuffer.append((char) 27);
                        textBuffer.append((char) (ch - 65));
                        // Shift to upper case for one character only
                    } else if (isInShiftA(ch)) {
                        textBuffer.append((char) 28); // to mixed
                        submode = 2;
                        continue;
                    } else {
                        // punctuation shift
                        textBuffer.append((char) 29);
                        textBuffer.append((char) reverseB[ch]);
                    }
                    break;

                case 2: // mixed
                    if (isInShiftA(ch)) {
                        textBuffer.append((char) reverseA[ch]);
                    } else if (isUpperCase(ch)) {
                        textBuffer.append((char) 28); // to alpha
                        submode = 0;
                        continue;
                    } else if (isLowerCase(ch)) {
                        textBuffer.append((char) 27); // to lower
                        submode = 1;
                        continue;
                    } else {
                        if (startIndex + idx + 1 < length) {
                            char cl = t.charAt(startIndex + idx + 1);
                            // Latch to punctuation only if the next character also has a
                            // punctuation value; otherwise use the one-character shift below.
                            if (reverseB[cl] != -1) {
                                submode = 3;
                                textBuffer.append((char) 25); // to punctuation
                                continue;
                            }
                        }
                        // punctuation shift
                        textBuffer.append((char) 29);
                        textBuffer.append((char) reverseB[ch]);
                    }
                    break;

                default: // punctuation
                    if (reverseB[ch] != -1) {
                        textBuffer.append((char) reverseB[ch]);
                    } else {
                        // In punctuation, 29 latches back to alpha instead of shifting.
                        textBuffer.append((char) 29); // to alpha
                        submode = 0;
                        continue;
                    }
                    break;
            }
            idx++;
        } while (idx < length);

        // Pack each pair of values in one
        char next;
        int bufferlen = textBuffer.length();
        int i = 0;
        c2 = 0;
        // Values are packed in pairs as 30 * first + second: 1 and 2 give 32, and the maximum 29 *
        // 30 + 29 = 899 stays below 900.
        while (i < bufferlen) {
            if (i % 2 != 0) {
                next = textBuffer.charAt(i);
                msg.append((char) (30 * c2 + next));
            } else {
                c2 = textBuffer.charAt(i);
            }
            i++;
        }

        // Pad an odd count with 29
        if (bufferlen % 2 != 0) {
            // The last odd value pairs with 29; for example, 5 gives 179.
            msg.append((char) (30 * c2 + 29));
        }

        // The returned sub-mode is 0 for alpha, 1 for lower, 2 for mixed and 3 for punctuation.
        return submode;
    }

    public static boolean isLowerCase(char ch) {
        return ch == ' ' || (ch >= 'a' && ch <= 'z');
    }

    public static boolean isUpperCase(char ch) {
        return ch == ' ' || (ch >= 'A' && ch <= 'Z');
    }

    public static boolean isInShiftA(char ch) {
        return reverseA[ch] != -1;
    }

    public static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }
}
