/*
 * Growable bit sequence: bit i lives in int i/32 at position i mod 32, lowest position first. size
 * counts the bits appended so far, and appends grow the backing array through ensureCapacity.
 * equals and hashCode use size plus the whole backing array, array length included.
 */
package app.support;

import java.util.Arrays;

/**
 * <p>A simple array of bits, represented compactly by an array of ints internally.</p>
 */
public final class BitVector implements Cloneable {

  public int size;
  public int[] bits;

  public BitVector() {
    this.size = 0;
    bits = new int[1];
  }

  /**
   * Stores the given array itself, without copying. size should not exceed bits.length * 32, or
   * getBit on the last bits indexes past the array.
   */
  public BitVector(int[] bits, int size) {
    this.bits = bits;
    this.size = size;
  }

  public void addBit(boolean bit) {
    ensureCapacity(size + 1);
    if (bit) {
      // Example: with size 33 this sets position 1 of int 1, since 33 / 32 = 1 and 33 & 0x1F = 1.
      bits[size / 32] |= 1 << (size & 0x1F);
    }
    size++;
  }

  public void appendAll(BitVector other) {
    int max = other.size;
    ensureCapacity(size + max);
    for (int i = 0; i < max; i++) {
      addBit(other.getBit(i));
    }
  }

  public void addBits(int v, int numBits) {
    if (numBits < 0 || numBits > 32) {
      throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }
    ensureCapacity(size + numBits);

    for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
      // Appends the low numBits of v, most significant first. For v = 5 and numBits = 3 it appends
      // 1, 0, 1.
      addBit((v >> (numBitsLeft - 1) & 0x01) == 1);
    }
  }

  public int getByteCount() {
    // Rounds up to whole bytes, so 9 bits need 2.
    return (size + 7) / 8;
  }

  @Override
  public Object clone() {
    return new BitVector(bits.clone(), size);
  }

  public final void ensureCapacity(int newCapacity) {
    if (newCapacity > bits.length * 32) {
      // Rounds up to whole ints, so capacity 33 gives 2. Old words are copied and new ones start
      // at zero.
      int[] copy = new int[(newCapacity + 31) / 32];
      System.arraycopy(bits, 0, copy, 0, bits.length);
      bits = copy;
    }
  }

  public boolean getBit(int i) {
    return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BitVector)) {
      return false;
    }
    BitVector other = (BitVector) o;
    return size == other.size && Arrays.equals(bits, other.bits);
  }

  @Override
  public int hashCode() {
    return 31 * size + Arrays.hashCode(bits);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(size + (size / 8) + 1);
    for (int i = 0; i < size; i++) {
      // A space opens each group of eight, so ten set bits print as " XXXXXXXX XX".
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(getBit(i) ? 'X' : '.');
    }
    return result.toString();
  }
}
