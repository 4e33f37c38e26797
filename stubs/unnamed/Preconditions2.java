package unnamed;

import android.text.TextUtils;

/** Stand-in for the services library's precondition helpers (the members that the files call). */
public final class Preconditions2 {
  private Preconditions2() {}

  /** Returns string; throws IllegalArgumentException with the message if it is null or empty. */
  public static String checkNotEmpty(String string, Object errorMessage) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
    return string;
  }
}
