/*
 * Encodes a Codabar string into modules, true for a bar and false for a space. encode first
 * ensures matching start and stop guards, then sums the widths to size the array, then writes
 * seven elements for each character with a narrow space between characters, taking codes from
 * CodabarCodes.
 */
package app.support;

public final class CodabarWriter extends Providers {
    public static final char[] START_STOP_CHARS = {'A', 'B', 'C', 'D'};
    public static final char[] START_STOP_CHARS_B = {'T', 'N', '*', 'E'};
    public static final char[] TEN_WIDTH_CHARS = {'/', ':', '+', '.'};
    public static final char DEFAULT_GUARD = CodabarWriter.START_STOP_CHARS[0];

    @Override
    public boolean[] encode(String str) {
        // Strings of length 0 or 1 are always wrapped, so "7" becomes "A7A".
        if (str.length() < 2) {
            str = DEFAULT_GUARD + str + DEFAULT_GUARD;
        } else {
            char upperCase = Character.toUpperCase(str.charAt(0));
            char upperCase2 = Character.toUpperCase(str.charAt(str.length() - 1));
            char[] startStopChars = START_STOP_CHARS;
            boolean startIsA = CodabarCodes.contains(startStopChars, upperCase);
            boolean endIsA = CodabarCodes.contains(startStopChars, upperCase2);
            boolean startIsB = CodabarCodes.contains(START_STOP_CHARS_B, upperCase);
            boolean endIsB = CodabarCodes.contains(START_STOP_CHARS_B, upperCase2);
            // Both ends must come from the same guard set: "A12B" is kept, while "A12T" throws.
            if (startIsA) {
                if (!endIsA) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + str);
                }
            } else if (startIsB) {
                if (!endIsB) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + str);
                }
            } else if (!endIsA && !endIsB) {
                str = DEFAULT_GUARD + str + DEFAULT_GUARD;
            } else {
                throw new IllegalArgumentException("Invalid start/end guards: " + str);
            }
        }
        char[] charArray = str.toCharArray();
        // Starts at 20 for the two guards; digits, '-' and '$' add 9 and '/', ':', '+', '.' add
        // 10, so "A1/A" gives 39, plus 3 gaps for 42 entries.
        int i = 20;
        for (int i2 = 1; i2 < charArray.length - 1; i2++) {
            if (Character.isDigit(charArray[i2]) || charArray[i2] == '-' || charArray[i2] == '$') {
                i += 9;
            } else if (CodabarCodes.contains(TEN_WIDTH_CHARS, charArray[i2])) {
                i += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + charArray[i2] + '\'');
            }
        }
        boolean[] result = new boolean[(i + (charArray.length - 1))];
        int i3 = 0;
        for (int i4 = 0; i4 < charArray.length; i4++) {
            char upperCase3 = Character.toUpperCase(charArray[i4]);
            // At the guard positions T, N, '*' and E map to A, B, C and D, so both guard sets
            // share codes.
            if (i4 == 0 || i4 == charArray.length - 1) {
                if (upperCase3 == '*') {
                    upperCase3 = 'C';
                } else if (upperCase3 == 'E') {
                    upperCase3 = 'D';
                } else if (upperCase3 == 'N') {
                    upperCase3 = 'B';
                } else if (upperCase3 == 'T') {
                    upperCase3 = 'A';
                }
            }
            int i5 = 0;
            while (true) {
                char[] alphabet = CodabarCodes.ALPHABET;
                if (i5 >= alphabet.length) {
                    i5 = 0;
                    break;
                } else if (upperCase3 == alphabet[i5]) {
                    i5 = CodabarCodes.ENCODINGS[i5];
                    break;
                } else {
                    i5++;
                }
            }
            int i6 = 0;
            boolean z = true;
            int i7 = 0;
            // Reads the code's bits from bit 6 down; a set bit makes that element wide by writing
            // it twice, counted by i7, and the colour flips after each element, starting with a
            // bar.
            while (i6 < 7) {
                result[i3] = z;
                i3++;
                if (((i5 >> (6 - i6)) & 1) == 0 || i7 == 1) {
                    z = !z;
                    i6++;
                    i7 = 0;
                } else {
                    i7++;
                }
            }
            // No trailing space after the last character, which matches the length counted above.
            if (i4 < charArray.length - 1) {
                result[i3] = false;
                i3++;
            }
        }
        return result;
    }
}
