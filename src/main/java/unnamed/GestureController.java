package unnamed;

/** Follows drags (GestureAdapter tells it). */
public interface GestureController {
  void onDrag(GestureDetector detector);

  static void handleDrag(GestureController owner, GestureDetector detector) {
    owner.onDrag(detector);
  }
}
