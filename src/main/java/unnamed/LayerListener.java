package unnamed;

/** Told when a drawn item's content changes. */
public interface LayerListener {
  void onChanged(ViewItem item);
}
