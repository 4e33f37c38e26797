/*
 * Default group hooks: clearState does nothing and isEnabled always returns false.
 */
package unnamed;

public abstract class GroupHelper {
    public static void clearState(Groups.Group group) {
    }

    public static boolean isEnabled(Groups.Group group) {
        return false;
    }
}
