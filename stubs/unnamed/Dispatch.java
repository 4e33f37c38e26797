package unnamed;

/** Stand-in for the receiver that {@link ActionQueue} posts its items and its end to. */
public interface Dispatch {
  void dispatch(Session session, Item item, long delayMs);

  void finish();

  /** The side that hands out items on demand. */
  interface Listener {
    void onDispatchItem(Item item);

    void dispatchNext();

    void reset();
  }
}
