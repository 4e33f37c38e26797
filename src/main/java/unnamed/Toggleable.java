/*
 * Declares enable, run-state query, start, stop and float-rate sampling methods.
 */
package unnamed;

public interface Toggleable {
  public void setEnabled(boolean enabled);

  public boolean isRunning();

  public void start();

  public void stop();

  boolean shouldSample(float rate);
}
