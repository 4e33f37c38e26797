/*
 * Enumerates autofocus states; allValues builds a new array of all six, in declaration order.
 */
package unnamed;

public enum AutoFocusState {
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED;

    public static AutoFocusState[] allValues() {
        return new AutoFocusState[]{UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED};
    }
}
