package unnamed;

/** Told when a gesture completes (ListenerProxy tells it). */
public interface GestureHost {
  void onGestureComplete(GestureDetector detector);

  static void onGestureComplete(GestureHost owner, GestureDetector detector) {
    owner.onGestureComplete(detector);
  }
}
