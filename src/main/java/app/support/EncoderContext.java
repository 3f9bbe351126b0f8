/*
 * Holds the state of encoding one message into codewords. That state is the message as Latin-1
 * characters, a read position, a trailer length excluded from the end, the codeword buffer and the
 * current SymbolInfo. updateSymbolInfo replaces the SymbolInfo by lookup when none is set or when
 * the length exceeds its data capacity.
 */
package app.support;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {

    public final String message;
    public int trailerLength;
    public SymbolInfo symbolInfo;
    public int lastSymbolIndex;
    public CropMode shapeHint;
    public final StringBuilder codewords;
    public int position;

    public EncoderContext(String msg) {
        final byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
        final StringBuilder sb = new StringBuilder(msgBinary.length);
        for (int i = 0, c = msgBinary.length; i < c; i++) {
            final char ch = (char) (msgBinary[i] & 0xff);
            // getBytes turns an unmappable character into '?', so a '?' that was not '?' in the
            // input marks text outside ISO-8859-1. Example: "é" maps to 0xE9 and passes, while a
            // CJK character becomes '?' and throws.
            if (ch == '?' && msg.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(ch); //Now the String is all Latin-1
        }
        this.message = sb.toString();
        this.shapeHint = CropMode.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        this.lastSymbolIndex = -1;
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public char getCurrentChar() {
        return message.charAt(position);
    }

    public int getRemainingCount() {
        return message.length() - trailerLength - position;
    }

    public boolean hasMoreCharacters() {
        return position < message.length() - trailerLength;
    }

    public void updateSymbolInfo() {
        updateSymbolInfo(getCodewordCount());
    }

    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > symbolInfo.dataCapacity) {
            symbolInfo = SymbolInfo.lookup(len, shapeHint, true);
        }
    }
}
