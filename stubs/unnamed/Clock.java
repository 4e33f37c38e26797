package unnamed;

/** Stand-in for the time source base that {@link NanoClock} extends. */
public abstract class Clock {
  public abstract long nanoTime();
}
