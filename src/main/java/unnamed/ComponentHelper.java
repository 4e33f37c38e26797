/*
 * Declares a static apply hook taking a transition state, transition and flag; its body is empty.
 */
package unnamed;

public abstract class ComponentHelper {
   public static void apply(
      Transition.TransitionState transitionState, Transition transition, boolean forceCreate
   ) {
   }
}
