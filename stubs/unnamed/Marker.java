package unnamed;

/** Stand-in for the kotlin stdlib's function-type marker (kotlin.Function); declares nothing. */
public interface Marker {
}
