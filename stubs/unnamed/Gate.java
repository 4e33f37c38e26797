package unnamed;

/** Stand-in for the switch base that {@link NoOpGate} extends. */
public abstract class Gate {
  public abstract boolean isEnabled();
}
