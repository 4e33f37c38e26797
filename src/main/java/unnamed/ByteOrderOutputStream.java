/*
 * Writes ints and shorts to a wrapped stream in a byte order that can change between writes, and
 * passes single bytes and byte arrays straight through unchanged.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public class ByteOrderOutputStream extends FilterOutputStream {

  public final OutputStream delegate;
  /**
   * Read on each multi-byte write, so setByteOrder affects only writes made after it.
   */
  public ByteOrder byteOrder;

  public ByteOrderOutputStream(OutputStream out, ByteOrder initialOrder) {
    super(out);
    delegate = out;
    byteOrder = initialOrder;
  }

  public void setByteOrder(ByteOrder order) {
    byteOrder = order;
  }

  public void writeByte(int value) throws IOException {
    delegate.write(value);
  }

  public void writeInt(int value) throws IOException {
    // Little-endian sends the lowest byte first: 0x01020304 goes out as 04 03 02 01, and as 01 02
    // 03 04 in big-endian.
    if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
      delegate.write(value & 255);
      delegate.write((value >>> 8) & 255);
      delegate.write((value >>> 16) & 255);
      delegate.write((value >>> 24) & 255);
    } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
      delegate.write((value >>> 24) & 255);
      delegate.write((value >>> 16) & 255);
      delegate.write((value >>> 8) & 255);
      delegate.write(value & 255);
    }
  }

  public void writeShort(short value) throws IOException {
    // The short widens with sign extension before the shift, and the mask keeps one byte, so
    // (short) -2 is written FE FF in little-endian.
    if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
      delegate.write(value & 255);
      delegate.write((value >>> 8) & 255);
    } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
      delegate.write((value >>> 8) & 255);
      delegate.write(value & 255);
    }
  }

  // Only the low 32 bits are written.
  public void writeLong(long value) throws IOException {
    writeInt((int) value);
  }

  /**
   * Keeps only the low 16 bits: 0x12345 is written as the short 0x2345.
   */
  public void writeShortFromInt(int value) throws IOException {
    writeShort((short) value);
  }

  /**
   * Array writes go to the delegate in one call instead of through FilterOutputStream's
   * byte-at-a-time default.
   */
  @Override
  public void write(byte[] b) throws IOException {
    delegate.write(b);
  }

  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    delegate.write(b, off, len);
  }
}
