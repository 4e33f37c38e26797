/*
 * Five auto-focus states; getAll returns a new array in declaration order on each call.
 */
package unnamed;

public enum AutoFocusState2 {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED;

    AutoFocusState2() {
    }

    public static AutoFocusState2[] getAll() {
        return new AutoFocusState2[]{UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED};
    }
}
