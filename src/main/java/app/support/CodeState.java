/*
 * Immutable cost-tracking state for building a bit sequence. Each with-method returns a new
 * CodeState whose Encoder node wraps the previous one with the bits just appended, and adds their
 * length to bits. mode picks rows of CodeTables, and bytes counts symbols in the current open run,
 * which withBlockSize closes. fitsWithin compares two states so a caller can keep the cheaper one.
 */
package app.support;

public final class CodeState {
  public static final CodeState EMPTY = new CodeState(Encoder.EMPTY, 0, 0, 0);
  public final Encoder node;
  public final int mode;
  public final int bytes;
  public final int bits;

  public CodeState(Encoder node, int mode, int bytes, int bits) {
    this.node = node;
    this.mode = mode;
    this.bytes = bytes;
    this.bits = bits;
  }


  /**
   * In mode 4 or 2, the transition to mode 0 is appended first; symbolTable entries hold the
   * length in the upper 16 bits and the value in the lower 16.
   */
  public CodeState withSymbol(int value) {
    Encoder node = this.node;
    int mode = this.mode;
    int bits = this.bits;
    if ((mode == 4) || (mode == 2)) {
      final int value0 = CodeTables.symbolTable[mode][0];
      final int size = value0 >> 16;
      final int value7 = value0 & 0xffff;
      node = new BitPatternOp(node, value7, size);
      bits += size;
      mode = 0;
    }
    final int n = 8;

    int bytes = this.bytes;
    // The cost depends on the run length before this symbol: 0 or 31 cost 18 bits, 62 costs 9, and
    // any other length costs 8. So a first symbol adds 18 and a second adds 8.
    final int n2 = (bytes == 0 || bytes == 31) ? 18 : ((bytes == 62) ? 9 : n);
    CodeState codeState = new CodeState(node, mode, ++bytes, bits + n2);
    // Close the run once it reaches its maximum length
    if (bytes == 2078) {
      return codeState.withBlockSize(value + 1);
    } else {
      return codeState;
    }
  }

  /**
   * x is the end position and the run fills the bytes positions before it; for example, x 10 with
   * 4 open gives start 6. An empty run returns this unchanged.
   */
  public CodeState withBlockSize(int x) {
    final int words = bytes;
    if (words == 0) return this;
    Encoder encoder = node;
    encoder = new BitRunWriter(encoder, x - words, words);
    return new CodeState(encoder, mode, 0, bits);
  }

  public boolean fitsWithin(CodeState that) {
    // Adds the cost of switching from this mode to that.mode. If that has an open run which this
    // lacks or exceeds, 10 more bits are charged before comparing.
    final int modeBits = CodeTables.symbolTable[mode][that.mode] >> 16;
    int bits = this.bits + modeBits;
    if (that.bytes > 0) {
      final int a = that.bytes;
      final int b = bytes;
      if (b == 0 || b > a) return (bits += 10) <= that.bits;
    }
    return bits <= that.bits;
  }

  public CodeState withDistance(int mode, int j) {
    int bits = this.bits;
    Encoder encoder = node;
    if (mode != this.mode) {
      final int symbolBits = CodeTables.symbolTable[this.mode][mode];
      final int nBits = (symbolBits >> 16);
      final int value = symbolBits & 0xffff;
      encoder = new BitPatternOp(encoder, value, nBits);
      bits += nBits;
    }
    // Mode 2 values take 4 bits and all other modes take 5; the open run count resets to 0.
    final int size = (mode == 2) ? 4 : 5;
    encoder = new BitPatternOp(encoder, j, size);
    return new CodeState(encoder, mode, 0, bits + size);
  }

  public CodeState withCopy(int distance, int size) {
    Encoder node = this.node;
    final int copyBits = mode == 2 ? 4 : 5;
    final int distBits = CodeTables.distanceTable[mode][distance];
    node = new BitPatternOp(node, distBits, copyBits);
    node = new BitPatternOp(node, size, 5);

    return new CodeState(node, mode, 0, bits + copyBits + 5);
  }

  @Override
  public String toString() {
    return String.format("%s bits=%d bytes=%d", CodeTables.modeNames[mode], bits, bytes);
  }

}
