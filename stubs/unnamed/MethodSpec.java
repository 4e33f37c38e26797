package unnamed;

/** Stand-in for the aspect runtime's method signature. */
public interface MethodSpec extends CallSignature {
}
