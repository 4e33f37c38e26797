package unnamed;

import java.nio.Buffer;

/**
 * Contains utility methods to help working with Buffers.
 *
 */
public abstract class BufferUtils {

  public static final void requireNonNull(Buffer b) {
    // getClass() serves only to throw NullPointerException for a null buffer.
    b.getClass();
  }
}
