package bits;

import java.util.Arrays;

/**
 * Represents a 2D matrix of bits. In function arguments below, x is the column position, and y
 * is the row position. The origin is at the top-left.
 *
 * Internally the bits are represented in a 1-D array of 32-bit ints. However, each row begins
 * with a new int.
 *
 * The text representation uses "X " for set bits and two spaces for unset bits.
 */
public final class BitMatrix implements Cloneable {
  public final int width;
  public final int height;
  public final int rowSize;
  public final int[] bits;

  public BitMatrix(int width, int height) {
    if (width <= 0 || height <= 0) {
      throw new IllegalArgumentException("Both dimensions must be greater than 0");
    }
    this.width = width;
    this.height = height;
    // Each row starts on its own int. A width of 33 gives a rowSize of 2 words.
    this.rowSize = (width + 31) / 32;
    bits = new int[rowSize * height];
  }

  /**
   * Takes the array as given with no dimension checks. The length is expected to be rowSize *
   * height.
   */
  public BitMatrix(int width, int height, int rowSize, int[] bits) {
    this.width = width;
    this.height = height;
    this.rowSize = rowSize;
    this.bits = bits;
  }

  public boolean get(int x, int y) {
    // Row y starts at word y * rowSize. Column x is bit x mod 32 of word x / 32 within that row.
    int offset = y * rowSize + (x / 32);
    return ((bits[offset] >>> (x & 0x1f)) & 1) != 0;
  }

  @Override
  public Object clone() {
    // Clones the array so the copy does not share rows with this matrix.
    return new BitMatrix(width, height, rowSize, bits.clone());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BitMatrix)) {
      return false;
    }
    BitMatrix other = (BitMatrix) o;
    // rowSize is compared as well, so matrices built with different padding are never equal.
    return width == other.width && height == other.height && rowSize == other.rowSize &&
        Arrays.equals(bits, other.bits);
  }

  @Override
  public int hashCode() {
    // width is mixed into the hash twice, once as the seed and once in the first step.
    int hash = width;
    hash = 31 * hash + width;
    hash = 31 * hash + height;
    hash = 31 * hash + rowSize;
    hash = 31 * hash + Arrays.hashCode(bits);
    return hash;
  }

  @Override
  public String toString() {
    // Each cell uses two characters, so this capacity is only a starting size and the builder
    // grows past it.
    StringBuilder result = new StringBuilder(height * (width + 1));
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        result.append(get(x, y) ? "X " : "  ");
      }
      result.append("\n");
    }
    return result.toString();
  }
}
