package unnamed;

import android.util.Log;

/**
 * How an article snapshot's limits and format checks surface: fail raises, report only logs.
 */
public final class ArticleLimits {
  private ArticleLimits() { }

  public static void fail(String message) {
    throw new IllegalArgumentException(message);
  }

  public static void fail(String message, int constructor) {
    throw new IllegalArgumentException(message + constructor);
  }

  public static void report(String message, int constructor) {
    Log.w("ArticleSnapshot", message + constructor);
  }
}
