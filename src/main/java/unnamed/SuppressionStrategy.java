/*
 * Declares an abstract hook that attaches one throwable to another as suppressed, plus a shared
 * empty Throwable array constant.
 */
package unnamed;

public abstract class SuppressionStrategy {
  public abstract void addSuppressed(Throwable t, Throwable suppressed);

  public static final Throwable[] NO_SUPPRESSED = new Throwable[0];
}
