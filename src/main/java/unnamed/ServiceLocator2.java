/*
 * Looks up a ClassSchema for a given class.
 */
package unnamed;

public interface ServiceLocator2 {
  ClassSchema getService(Class<?> cls);
}
