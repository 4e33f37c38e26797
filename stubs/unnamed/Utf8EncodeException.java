/*
 * Reports the unpaired surrogate's index and the input length.
 */
package unnamed;

/** Stand-in for protobuf-lite's Utf8.UnpairedSurrogateException. */
public final class Utf8EncodeException extends IllegalArgumentException {
  public Utf8EncodeException(int index, int length) {
    super("Unpaired surrogate at index " + index + " of " + length);
  }
}
