/*
 * Creates component handles by passing kind 1 and the name to ComponentRegistry2.
 */
package unnamed;

public abstract class ComponentFactory2 {
   public static final ComponentHandle createComponent(String name) {
      return ComponentRegistry2.create(1, name);
   }
}
