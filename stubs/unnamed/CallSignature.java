package unnamed;

/** Stand-in for the aspect runtime's signature of a join point. */
public interface CallSignature {
}
