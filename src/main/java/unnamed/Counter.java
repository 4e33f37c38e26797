package unnamed;

/**
 * A colour set: the theme colour ids that one kind of text draws with, and the colours that they
 * resolve to in the set's theme. Each boolean picks the pressed state. Only the text colour id is
 * each set's own; every other value has a default in CounterUtils or CommonVariantHelper, which
 * reads the set's own ids back, so a set that fixes one id changes the colours made from it.
 */
public interface Counter {
  /** The text colour id. */
  int getFlags();

  /** The link colour id. */
  default int getPriority(boolean pressed) { return CounterUtils.getPriority(this, pressed); }

  /** The link colour id as a colour flag (theme id, see ColorFlags). */
  default long getTotal() { return CommonVariantHelper.getTotal(this); }

  /** The colour behind a pressed link: 0 when not pressed. */
  default int getLimit(boolean pressed) { return CounterUtils.getLimit(this, pressed); }

  /** The colour id of getLimit, 0 (none) when not pressed. */
  default int getThreshold(boolean pressed) { return CounterUtils.getThreshold(this, pressed); }

  /** The link colour. */
  default int getMinimum(boolean pressed) { return CounterUtils.getMinimum(this, pressed); }

  /** The border colour id. */
  default int getSizeOrDefault(boolean pressed) { return CounterUtils.getSizeOrDefault(this, pressed); }

  /** The border colour. */
  default int getBalance(boolean pressed) { return CounterUtils.getBalance(this, pressed); }

  /** The background as a colour flag: its theme id, or a plain transparent colour when it has none. */
  default long getTimestamp(boolean pressed) { return CommonVariantHelper.getTimestamp(this, pressed); }

  /** The set's own theme, or null to follow the current theme. */
  default ThemeSource getDefaultWindow() { return CounterUtils.getDefaultWindow(this); }

  /** The theme that the ids resolve in. */
  default ThemeSource getCurrentWindow() { return CounterUtils.getCurrentWindow(this); }

  /** The separator colour id. */
  default int getOffset() { return CommonVariantHelper.getOffset(this); }

  /** The secondary text colour id. */
  default int getLength() { return CounterUtils.getLength(this); }

  /** The icon colour id. */
  default int getCount() { return CounterUtils.getCount(this); }

  /** The background colour id, 0 for none. */
  default int getCapacity() { return CounterUtils.getCapacity(this); }

  /** The icon colour. */
  default int getWidth() { return CounterUtils.getWidth(this); }

  /** The pressed background colour id. */
  default int getHeight() { return CommonVariantHelper.getHeight(this); }

  /** The secondary text colour. */
  default int getMaximum() { return CommonVariantHelper.getMaximum(this); }

  /** The text colour. */
  default int getIndex() { return CounterUtils.getIndex(this); }
}
