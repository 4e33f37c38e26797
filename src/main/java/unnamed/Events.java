package unnamed;

/** Events that message handlers receive. */
public final class Events {
  private Events() { }

  /** The state that an event reports. */
  public static final class State { }
}
