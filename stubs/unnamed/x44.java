package unnamed;

/**
 * Stand-in for the Kotlin runtime's Lazy under its short name: a value made on first use.
 */
public interface x44 {
  Object getValue();
}
