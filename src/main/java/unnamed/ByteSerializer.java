package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Encodes objects to bytes with an encoder that is configured once when the class loads.
 */
public abstract class ByteSerializer {
  public static final ova SERIALIZER;

  static {
    nva builder = new nva();
    wcb.a.a(builder);
    SERIALIZER = builder.b();
  }

  /**
   * An IOException is swallowed. The result then holds only the bytes written before the failure,
   * possibly none.
   */
  public static byte[] serialize (Object obj) {
    ByteArrayOutputStream value = new ByteArrayOutputStream();
    try {
      SERIALIZER.a(obj, value);
    } catch (IOException ignored) {}
    return value.toByteArray();
  }
}
