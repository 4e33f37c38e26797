package unnamed;

/** Stand-in for what a {@link RequestClient} answers a request with. */
public interface RequestResult {
}
