package unnamed;

/** Told when an item of a ViewItemPool changes, with the key that the pool keeps it under. */
public interface ItemListener {
  void onItem(ViewItem item, long key);
}
