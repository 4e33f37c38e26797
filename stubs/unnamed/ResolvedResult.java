package unnamed;

/** Stand-in for what a {@link Resolver} gives. */
public interface ResolvedResult {
}
