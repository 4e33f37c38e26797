package unnamed;

/** Stand-in for the obfuscated copy of the collections library's unmodifiable iterator; the same as {@link ReadOnlyIterator}. */
public abstract class x1a extends ReadOnlyIterator {
}
