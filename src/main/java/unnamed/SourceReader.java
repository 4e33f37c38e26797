/*
 * Reads from a ByteSource2 at an offset and returns a long.
 */
package unnamed;

public interface SourceReader {
  long read (ByteSource2 source, long offset);
}
