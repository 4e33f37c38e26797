/*
 * Throws IllegalStateException whose message is the prefix followed by the value's string form.
 */
package unnamed;

public final class ExceptionHelper {
   public static void throwIllegalState(String message, Object value) {
      StringBuilder builder = new StringBuilder(message).append(value);
      throw new IllegalStateException(builder.toString());
   }
}
