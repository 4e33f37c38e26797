/*
 * Declares a one-argument accept, and a process that also takes a Continuation and returns an
 * Object.
 */
package unnamed;

public interface EventProcessor
{
  void accept(Object u);

  Object process(Object u, Continuation c);
}
