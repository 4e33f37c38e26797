// Stand-in for the media library's API 21 helper: the cast to android.system.ErrnoException.
package unnamed;

public final class ErrnoCast {
  public static android.system.ErrnoException toErrnoException(Throwable throwable) {
    return (android.system.ErrnoException) throwable;
  }
}
