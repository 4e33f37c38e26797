package unnamed;

/** Stand-in for what a {@link Resolver} is given. */
public interface RequestContext {
}
