package unnamed;

/** Fixed art of message parts. */
public final class Dimens {
  private Dimens () { }

  /** The icon of a sender whose account is shown without a photo. */
  public static final int senderIcon = R.drawable.baseline_person_24;
}
