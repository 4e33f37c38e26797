package unnamed;

/** Stand-in for the platform helper object that {@link AppUtils} makes once; holds nothing. */
public final class EmptyHolder {
  public EmptyHolder(Object unused) {
  }
}
