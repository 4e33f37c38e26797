package unnamed;

/** A view that follows being attached to and detached from a window (CanvasUtils.setupView tells it). */
public interface AttachListener {
  void onAttached();

  void onDetached();
}
