/*
 * Holds static string helpers: three identical checks that a string is non-null and non-empty, and
 * a pass-through that returns its throwable unchanged.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/** String checks that TdEquality hands on. */
public final class TdStrings {
  private TdStrings() {
  }

  public static boolean isValidString(String str) {
    return str != null && !str.isEmpty();
  }

  public static Throwable toThrowable(Throwable exception) {
    return exception;
  }

  public static boolean isValidString2(String str) {
    return str != null && !str.isEmpty();
  }

  public static boolean isValidString3(String str) {
    return str != null && !str.isEmpty();
  }
}
