package unnamed;

/** Stand-in for the request-source type that {@link BytesRequestFactory} implements. */
public interface RequestSource {
}
