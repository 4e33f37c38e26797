/*
 * Gives every player a default duration of zero, ignoring the argument.
 */
package unnamed;

public abstract class DurationDefaults {

    public static long getDefaultDuration(Playback.Player player) {
        return 0L;
    }
}
