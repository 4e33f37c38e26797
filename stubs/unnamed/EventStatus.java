package unnamed;

/** Stand-in for the generated status enum that {@link DefaultMessage}'s schema names; only its verifier is asked for. */
public final class EventStatus {
  public static final Factory VERIFIER = new Factory() {};

  public static Factory getVerifier() {
    return VERIFIER;
  }
}
