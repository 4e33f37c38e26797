/*
 * Each static takes the listener and detector first and reads neither. onStart, onAccept and
 * shouldBegin return true, and onScale and onProgress return false. onEnd, onStateChanged,
 * onCancel, onChange, onReset and both onFinish overloads have empty bodies.
 */
package unnamed;

/**
 * The shared defaults of GestureDetector.GestureListener: a gesture may always begin, a step
 * isn't taken over, and nothing else happens.
 */
public final class GestureDefaults {
  /**
   * Private, so only the static methods are used.
   */
  private GestureDefaults() { }

  public static boolean onStart(GestureDetector.GestureListener listener, GestureDetector detector) {
    return true;
  }

  public static void onEnd(GestureDetector.GestureListener listener, GestureDetector detector) { }

  public static void onStateChanged(GestureDetector.GestureListener listener, GestureDetector detector, boolean active) { }

  /**
   * Returns false for any distance, zero and negative included.
   */
  public static boolean onScale(GestureDetector.GestureListener listener, GestureDetector detector, float distance) {
    return false;
  }

  public static void onCancel(GestureDetector.GestureListener listener, GestureDetector detector) { }

  public static boolean onAccept(GestureDetector.GestureListener listener, GestureDetector detector) {
    return true;
  }

  public static void onChange(GestureDetector.GestureListener listener, GestureDetector detector, boolean active) { }

  public static boolean onProgress(GestureDetector.GestureListener listener, GestureDetector detector, float progress) {
    return false;
  }

  public static void onFinish(GestureDetector.GestureListener listener, GestureDetector detector) { }

  /**
   * The overload with inner does the same as the two-argument one: both bodies are empty.
   */
  public static void onFinish(GestureDetector.GestureListener listener, GestureDetector detector, boolean inner) { }

  public static boolean shouldBegin(GestureDetector.GestureListener listener, GestureDetector detector) {
    return true;
  }

  public static void onReset(GestureDetector.GestureListener listener, GestureDetector detector) { }
}
