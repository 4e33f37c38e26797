package unnamed;

/**
 * Provides a {@code Mapper} instance, which casts an {@code Object} to the type {@code byte[]}.
 */
public final class ByteArrayCast implements Mapper {
  /** The instance of this class. */
  public static final ByteArrayCast INSTANCE = new ByteArrayCast();

  @Override
  public final Object apply(Object x) {
    // Throws ClassCastException unless x is null or a byte[].
    return (byte[]) x;
  }
}
