/*
 * Static helpers that give default StateOwner behaviour: two getters forward to the holder,
 * getDefaultState ignores it and returns EmptyRegistry's empty value, isEnabledDefault always
 * returns true, isEmptyState checks for zero items, and the three setters do nothing.
 */
package unnamed;

/**
 * Default implementations of {@link StateOwner} methods.
 */
public abstract class ItemStateHelper {

  public static StateA getStateA (StateOwner holder) {
    return holder.getStateA();
  }

  public static StateB getStateB (StateOwner holder) {
    return holder.getStateB();
  }

  public static DefaultState getDefaultState (StateOwner holder) {
    return EmptyRegistry.getEmpty();
  }

  public static boolean isEnabledDefault (StateOwner holder) {
    return true;
  }

  public static boolean isEmptyState (StateOwner holder) {
    return holder.getItems().size() == 0;
  }

  public static void setFlagA (StateOwner host, boolean enabled) {
  }

  public static void applyState (StateOwner host, DefaultState state) {
  }

  public static void setFlagB (StateOwner host, boolean enabled) {
  }
}
