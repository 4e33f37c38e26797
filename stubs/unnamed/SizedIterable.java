package unnamed;

/** Stand-in for the kotlin stdlib's mutable-collection marker; declares nothing. */
public interface SizedIterable {
}
