package unnamed;

/** Something that holds one value. */
public interface ValueHolder {
  Object getValue();
}
