/*
 * SourceReader that ignores its source and returns the given value unchanged.
 */
package unnamed;

public class IdentityValueTransform implements SourceReader {
  @Override
  public long read(ByteSource2 trackType, long currentValue) {
    return currentValue;
  }
}
