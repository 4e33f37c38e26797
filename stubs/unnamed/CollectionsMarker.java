package unnamed;

/** Stand-in for the kotlin stdlib's read-only mapped-collection marker; declares nothing. */
public interface CollectionsMarker {
}
