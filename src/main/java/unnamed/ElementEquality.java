package unnamed;

/** Decides whether two elements count as equal. */
public interface ElementEquality {
  boolean isEqual(Object a, Object b);
}
