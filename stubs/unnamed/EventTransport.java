package unnamed;

/** Stand-in for the data transport's public transport: sends one event. */
public interface EventTransport {
  void onResult(ApiRequest request);
}
