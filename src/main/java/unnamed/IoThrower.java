/*
 * Builds an IOException whose message is prefix followed by message's string form, and throws it
 * from a method that declares no checked exception.
 */
package unnamed;

import java.io.IOException;

/**
 * Throws an {@link IOException} without declaring it.
 */
public final class IoThrower {
  public static void throwIoException(String prefix, Object message) {
    throw IoThrower.<RuntimeException>sneakyThrow(new IOException(new StringBuilder(prefix).append(message).toString()));
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure turns this cast into a no-op, so the checked exception leaves without a
    // throws clause; the RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
