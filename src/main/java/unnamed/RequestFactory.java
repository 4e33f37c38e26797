package unnamed;

/**
 * Creates a {@link RequestTarget} for the given request.
 */
public interface RequestFactory {

    /**
     * Builds the target that will serve the given request.
     */
    RequestTarget create(DataSourceRequest request);
}
