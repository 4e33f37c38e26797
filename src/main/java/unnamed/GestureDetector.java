package unnamed;

/**
 * The gesture type of the GestureListener adapters: each adapter routes one callback to its owner
 * and hands the others to GestureDefaults.
 */
public class GestureDetector {
  /**
   * Whether a gesture may begin, its start, steps, state changes, end and cancel. The adapters name
   * these callbacks in three ways (as GestureAdapter, ListenerProxy and ProgressListenerAdapter do),
   * so each name is here with its shared default.
   */
  public interface GestureListener {
    default boolean onStart(GestureDetector detector) { return GestureDefaults.onStart(this, detector); }

    default void onEnd(GestureDetector detector) { GestureDefaults.onEnd(this, detector); }

    default void onStateChanged(GestureDetector detector, boolean active) { GestureDefaults.onStateChanged(this, detector, active); }

    default boolean onScale(GestureDetector detector, float distance) { return GestureDefaults.onScale(this, detector, distance); }

    default void onCancel(GestureDetector detector) { GestureDefaults.onCancel(this, detector); }

    default void onDrag(GestureDetector detector) { }

    default boolean onAccept(GestureDetector detector) { return GestureDefaults.onAccept(this, detector); }

    default void onChange(GestureDetector detector, boolean active) { GestureDefaults.onChange(this, detector, active); }

    default boolean onProgress(GestureDetector detector, float progress) { return GestureDefaults.onProgress(this, detector, progress); }

    default void onFinish(GestureDetector detector) { GestureDefaults.onFinish(this, detector); }

    default void onComplete(GestureDetector detector) { }

    default void onUpdate(GestureDetector detector) { }

    default void onFinish(GestureDetector detector, boolean inner) { GestureDefaults.onFinish(this, detector, inner); }

    default boolean shouldBegin(GestureDetector detector) { return GestureDefaults.shouldBegin(this, detector); }

    default void onReset(GestureDetector detector) { GestureDefaults.onReset(this, detector); }
  }
}
