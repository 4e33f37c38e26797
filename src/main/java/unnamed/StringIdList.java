package unnamed;

/** A list of string resource ids, e.g. the labels of a menu's buttons. */
public class StringIdList extends ViewHolderInfo {
  public StringIdList(int capacity) {
    super(capacity);
  }
}
