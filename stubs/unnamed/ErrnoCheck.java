// Stand-in for the media library's API 21 helper: whether a throwable is an android.system.ErrnoException.
package unnamed;

public final class ErrnoCheck {
  public static boolean isErrnoException(Throwable throwable) {
    return throwable instanceof android.system.ErrnoException;
  }
}
