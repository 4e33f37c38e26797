/*
 * Extends BaseListener with a parent getter and redeclares its Target-keyed contains, get, keys
 * and put.
 */
package unnamed;

import java.util.Set;

public interface ValueStore extends BaseListener
{
  BaseListener getParent();

  @Override
  boolean contains(
    BaseListener.Target key);

  @Override
  Object get(
    BaseListener.Target key);

  @Override
  Set keys();

  @Override
  Object put(
    BaseListener.Target key,
    Object obj);
}
