// Stand-in for the media library's API 21 helper: the errno of an android.system.ErrnoException.
package unnamed;

public final class ErrnoValue {
  public static int get(android.system.ErrnoException exception) {
    return exception.errno;
  }
}
