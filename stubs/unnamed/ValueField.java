package unnamed;

/** Stand-in for the binary-table field base: the value that a subclass reads. */
public abstract class ValueField {
  public long value;
}
