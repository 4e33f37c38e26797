/*
 * Subclasses get NonNullable built with null, false and 0.
 */
package unnamed;

public abstract class NullableBase extends NonNullable {
   protected NullableBase () {
      super(null, false, 0);
   }
}
