/*
 * Creates an ObjectTag named by the object's simple class name.
 */
package unnamed;

public abstract class ObjectTagFactory {

  public static ObjectTag forObject (Object object) {
    return new ObjectTag(object.getClass().getSimpleName(), null);
  }
}
