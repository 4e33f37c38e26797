package unnamed;

/**
 * Stand-in for the layout solver library's object pool interface: the members that
 * BoundedPool implements.
 */
public interface Pool {
  Object acquire();

  boolean release(Object instance);

  void releaseAll(Object[] instances, int count);
}
