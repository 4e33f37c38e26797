package unnamed;

/** Icons that views draw by resource id. */
public final class Icons {
  private Icons() { }

  public static final int centeredIcon = R.drawable.ic_centered;
}
