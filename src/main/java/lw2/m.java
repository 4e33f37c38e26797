package lw2;

/** A screen that can show as a preview popup: it fills in the popup's context before it opens. */
public interface m {
  void k6(i builder);
}
