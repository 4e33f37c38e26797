// Stand-in for the media library's bit reader under its short member names (the app's copy of
// androidx.media3.common.util.ParsableBitArray); hands on to the served class.
package unnamed;

public final class ParsableBitArray {
  public final androidx.media3.common.util.ParsableBitArray bits;

  public ParsableBitArray(byte[] data) {
    bits = new androidx.media3.common.util.ParsableBitArray(data);
  }

  /** skipBits. */
  public void r(int numBits) {
    bits.skipBits(numBits);
  }

  /** readBits. */
  public int h(int numBits) {
    return bits.readBits(numBits);
  }

  /** bitsLeft. */
  public int b() {
    return bits.bitsLeft();
  }

  /** putInt: writes the low numBits of value at the position and moves past them. */
  public void f(int value, int numBits) {
    bits.putInt(value, numBits);
  }

  /** reset to the start of data. */
  public void n(byte[] data) {
    bits.reset(data);
  }
}
