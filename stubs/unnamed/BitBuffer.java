// Stand-in for the bit reader's log of read bits: keeps the last bits up to its capacity.
package unnamed;

public final class BitBuffer {
  public final int capacity;
  public final StringBuilder bits = new StringBuilder();

  public BitBuffer(int capacity) {
    this.capacity = capacity;
  }

  public void add(char bit) {
    bits.append(bit);
    if (bits.length() > capacity) {
      bits.deleteCharAt(0);
    }
  }

  @Override
  public String toString() {
    return bits.toString();
  }
}
