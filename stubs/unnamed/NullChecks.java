// Stand-in for the libraries' null check (as the copied camera internals call it).
package unnamed;

public final class NullChecks {
  private NullChecks () { }

  public static <T> T requireNonNull (T obj) {
    if (obj == null) {
      throw new NullPointerException();
    }
    return obj;
  }
}
