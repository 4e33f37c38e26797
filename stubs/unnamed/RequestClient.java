package unnamed;

/** Stand-in for the client that {@link BytesRequestFactory} sends requests through. */
public interface RequestClient {
  RequestResult send(BytesRequest request);
}
