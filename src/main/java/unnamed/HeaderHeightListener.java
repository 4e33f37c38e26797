package unnamed;

/** Told when a collapsing header changes height (height as a share of the full height). */
public interface HeaderHeightListener {
  void onHeaderHeightChanged(float height, float heightFactor, float heightDelta, boolean byScroll);
}
