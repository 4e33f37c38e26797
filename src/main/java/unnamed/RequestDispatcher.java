/*
 * Forwards API requests to a transport runtime, stamping each one with the client handle, caller
 * scope, filter and extras fixed at construction.
 */
package unnamed;

public final class RequestDispatcher implements EventTransport {

  public final ClientHandle clientHandle;
  public final String callerScope;
  public final Encoding extras;
  public final Filter filter;
  public final TransportRuntime transport;

  public RequestDispatcher(ClientHandle clientHandle,
                           String callerScope,
                           Encoding extras,
                           Filter filter,
                           TransportRuntime transport) {
    this.clientHandle = clientHandle;
    this.callerScope = callerScope;
    this.extras = extras;
    this.filter = filter;
    this.transport = transport;
  }

  @Override
  public void onResult(ApiRequest request) {
    // Results of sends triggered from here are ignored because the callback does nothing.
    dispatch(request, result -> {
    });
  }

  public void dispatch(ApiRequest api, ScheduleCallback callback) {
    // A new SendRequest is built for each call, so the stored fields are shared by every request
    // but never changed.
    transport.send(SendRequest.builder()
        .setClientHandle(clientHandle)
        .setRequest(api)
        .setCallerScope(callerScope)
        .setFilter(filter)
        .setExtras(extras)
        .build(), callback);
  }
}
