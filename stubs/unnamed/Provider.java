package unnamed;

/** Stand-in for the component provider type (javax.inject-style): get gives the value. */
public interface Provider {
    Object get();
}
