/*
 * Keeps up to a fixed number of objects in an array used as a stack, so acquire hands back the
 * most recently released object first.
 */
package unnamed;

/**
 * Manages a fixed pool of objects up to {@code maxPoolSize}.
 */
public class BoundedPool implements Pool {
  public final Object[] elements;
  public int size;

  public BoundedPool(int maxPoolSize) {
    if (maxPoolSize <= 0) {
      Preconditions.fail("The max pool size must be > 0");
      throw null;
    }
    elements = new Object[maxPoolSize];
  }

  @Override
  public boolean release(Object instance) {
    // Returns false without storing when full; with capacity 2 holding A then B, C is rejected and
    // acquire returns B.
    boolean succeeded = size < elements.length;
    if (succeeded) {
      elements[size++] = instance;
    }

    return succeeded;
  }

  @Override
  public Object acquire() {
    if (size > 0) {
      final int lastPooledIndex = size - 1;
      Object instance = elements[lastPooledIndex];
      elements[lastPooledIndex] = null;
      size--;
      return instance;
    }

    return null;
  }

  @Override
  public void releaseAll(Object[] instances, int count) {
    // count is clamped to instances.length, and once the pool fills, the remaining instances are
    // silently not stored.
    final int releaseCount = count > instances.length ? instances.length : count;
    for (int i = 0; i < releaseCount; i++) {
      Object instance = instances[i];
      if (size < elements.length) {
        elements[size++] = instance;
      }
    }
  }
}
