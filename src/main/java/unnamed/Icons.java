package unnamed;

/** Icons that views draw by resource id. */
public final class Icons {
  private Icons() { }

  public static final int centeredIcon = R.drawable.ic_centered;

  /** The premium badge that stands beside a name without an emoji status. */
  public static final int statusIcon = R.drawable.ic_premium_star;
}
