package app.support;

import java.util.Arrays;

/**
 * A grid of modules into which the bits of a text are placed.
 */
public class ModuleMatrix {

  // -1 marks a module that has not been assigned yet; 0 and 1 are assigned values.
  public final byte[] modules;
  public final CharSequence text;
  public final int width;
  public final int height;

  public ModuleMatrix(CharSequence text, int width, int height) {
    this.text = text;
    this.width = width;
    this.height = height;
    // Row-major layout with index y * width + x; for width 10, point (3, 2) is index 23.
    modules = new byte[width * height];
    Arrays.fill(modules, (byte) -1);
  }

  public final boolean isSet(int x, int y) {
    int i = y * width + x;
    // True once the module holds 0 or 1.
    return modules[i] >= 0;
  }

  public final void setModule(int x, int y, boolean value) {
    modules[y * width + x] = (byte) (value ? 1 : 0);
  }

  /**
   * Stores one bit of a character of the text; negative coordinates wrap around the grid.
   */
  public final void placeDataBit(int xBegin, int yBegin, int byteIndex, int bitIndex) {
    int x = xBegin;
    int y = yBegin;
    // For example, with height 12, x = -1 becomes 11 and y moves by 4 - (16 % 8) = 4.
    if (x < 0) {
      x += height;
      y += 4 - ((height + 4) % 8);
    }
    if (y < 0) {
      y += width;
      x += 4 - ((width + 4) % 8);
    }

    // bitIndex 1 tests mask 1 << 7 (the top bit of the low byte) and 8 tests 1 << 0; indexes
    // outside 1 to 8 do not address a bit of that byte.
    boolean bit = (text.charAt(byteIndex) & (1 << (8 - bitIndex))) != 0;
    // Coordinates are passed swapped, so the first placeDataBit coordinate ends up as the row.
    setModule(y, x, bit);
  }

  /**
   * Places the 8 bits of a character of the text around the given point.
   *
   * @param x Reference point
   * @param y Reference point
   * @param byteIndex The index of the character in the text
   */
  public final void placeBitsAround(int x, int y, int byteIndex) {
    placeDataBit(x - 2, y - 2, byteIndex, 1);
    placeDataBit(x - 2, y - 1, byteIndex, 2);
    placeDataBit(x - 1, y - 2, byteIndex, 3);
    placeDataBit(x - 1, y - 1, byteIndex, 4);
    placeDataBit(x - 1, y, byteIndex, 5);
    placeDataBit(x, y - 2, byteIndex, 6);
    placeDataBit(x, y - 1, byteIndex, 7);
    placeDataBit(x, y, byteIndex, 8);
  }

}
