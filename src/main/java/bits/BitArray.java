package bits;

import java.util.Arrays;

/** A simple, fast array of bits, represented compactly by an array of ints internally. */
public final class BitArray implements Cloneable {

  public int[] bits;
  public int size;

  public BitArray() {
    this.size = 0;
    this.bits = new int[1];
  }

  public void appendBit(boolean bit) {
    // Grows the backing array first so the word at index size / 32 always exists before it is
    // written.
    ensureCapacity(size + 1);
    if (bit) {
      // Bits fill each int from the least significant end, so bit 33 lands in bits[1] at position
      // 1.
      bits[size / 32] |= 1 << (size & 0x1F);
    }
    size++;
  }

  /**
   * Appends the low numBits of value, most significant first. For example, value 5 with numBits 3
   * appends 1, 0, 1.
   */
  public void appendBits(int value, int numBits) {
    if (numBits < 0 || numBits > 32) {
      throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }
    // Reserves room for all the bits up front, so the per-bit appends never resize the array.
    ensureCapacity(size + numBits);
    for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
      appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
    }
  }

  public void ensureCapacity(int size) {
    // bits.length << 5 is the current capacity in bits. An int array of length 2 holds 64 bits.
    if (size > bits.length << 5) {
      // Rounds up to whole ints. Asking for 33 bits gives 2 words.
      int[] newBits = new int[(size + 31) / 32];
      System.arraycopy(bits, 0, newBits, 0, bits.length);
      bits = newBits;
    }
  }

  /**
   * @param i bit to get
   * @return true iff bit i is set
   */
  public boolean get(int i) {
    return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
  }

  /**
   * @return The number of bytes needed to hold the bits.
   */
  public int getSizeInBytes() {
    // Rounds up to whole bytes, so 9 bits need 2 bytes.
    return (size + 7) / 8;
  }

  @Override
  public Object clone() {
    // The unused-argument constructor leaves bits null. Both fields are filled in right after.
    BitArray copy = new BitArray(0);
    copy.bits = bits.clone();
    copy.size = size;
    return copy;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BitArray)) {
      return false;
    }
    BitArray other = (BitArray) o;
    // Equality compares whole words. Any set bit past size makes two arrays that look the same
    // compare unequal.
    return size == other.size && Arrays.equals(bits, other.bits);
  }

  @Override
  public int hashCode() {
    return 31 * size + Arrays.hashCode(bits);
  }

  /**
   * Creates an instance whose fields are left unset.
   */
  public BitArray(int unused) {
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(size / 8 + size + 1);
    for (int i = 0; i < size; i++) {
      // Puts a space before every group of 8 bits, including the first.
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(get(i) ? 'X' : '.');
    }
    return result.toString();
  }
}
