package unnamed;

import android.os.Looper;

/** Checks that may only pass on the main (primary) thread; fail always throws. */
public final class PrimaryOnlyAssert {
  private PrimaryOnlyAssert() { }

  public static void check() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new AssertionError("not on the main thread");
    }
  }

  public static void fail() {
    throw new AssertionError();
  }
}
