package unnamed;

/** Stand-in for the data transport's internal runtime that a transport hands its send requests to; the library's caller hands it in. */
public interface TransportRuntime {
  void send(SendRequest request, ScheduleCallback callback);
}
