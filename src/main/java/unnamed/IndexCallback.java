package unnamed;

/** Receives the position of an item in a loaded list. */
public interface IndexCallback {
  void onIndex(int index);
}
