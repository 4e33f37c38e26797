/*
 * Walks a ByteString2 from front to back, one byte per call, using a cursor that starts at 0 and
 * stops at the size read once at construction. nextByte turns an out-of-range read into
 * NoSuchElementException, as the Iterator contract requires. next boxes that byte, and removal is
 * refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteIterator
	implements 
		Iterator {
  public int position;
  public final int size;
  public final ByteString2 bytes;

  public ByteIterator(ByteString2 bytes) {
    this.bytes = bytes;
    this.position = 0;
    this.size = bytes.size();
  }

  @Override
  public final boolean hasNext() {
    return this.position < this.size;
  }

  public final byte nextByte() {
    try {
      // The cursor is incremented before byteAt runs, so it still advances when the read throws.
      byte value = this.bytes.byteAt(this.position++);
      return value;
    } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
      throw new NoSuchElementException(indexOutOfBoundsException.getMessage());
    }
  }

  @Override
  public final Object next() {
    return nextByte();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
