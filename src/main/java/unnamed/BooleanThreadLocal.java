/*
 * Thread-local flag whose value starts as false on each thread.
 */
package unnamed;

public final class BooleanThreadLocal extends ThreadLocal<Boolean> {

  @Override
  public final Boolean initialValue() {
    return Boolean.FALSE;
  }
}
