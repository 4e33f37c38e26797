/*
 * Empty static defaults for CameraSession listener callbacks; calling any of them does nothing.
 */
package unnamed;

public abstract class SessionCallbacks {
    public static void onConfigured(CameraSession.Listener with, SessionConfig configuration) {}
    public static void onOpened(CameraSession.Listener with) {}
    public static void onClosed(CameraSession.Listener with) {}
}
