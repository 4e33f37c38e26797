// Stand-in for the kotlin collections marker interface that the copied per-type track map carries.
package unnamed;

public interface CollectionsMarker {}
