package unnamed;

/** Stand-in for the collections library's predicate: true means the input passes. */
public interface Predicate {
  boolean apply(Object input);
}
