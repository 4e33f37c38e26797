/*
 * Gate that reports itself disabled in every case.
 */
package unnamed;

public abstract class NoOpGate extends Gate {
  @Override
  public boolean isEnabled() {
    return false;
  }
}
