package unnamed;

/** One item that a view draws and a ViewItemPool keeps under a key. */
public interface ViewItem {
  /** The one listener told when the item's content changes; null removes it. */
  void setListener(LayerListener listener);

  void setVisible(boolean visible);

  /** Lets the item run its animation again. */
  void start();

  /** Pauses the item's animation. */
  void stop();

  /** Drops the item's content. */
  void clear();
}
