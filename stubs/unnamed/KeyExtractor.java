package unnamed;

/** Stand-in for the collections library's function: the key that an ordering compares. */
public interface KeyExtractor {
  Object apply(Object input);
}
