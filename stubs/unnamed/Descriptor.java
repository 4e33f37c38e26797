package unnamed;

/** Stand-in for the aspect runtime's source location of a join point. */
public interface Descriptor {
}
