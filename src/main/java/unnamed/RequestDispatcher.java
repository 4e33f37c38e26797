package unnamed;

public final class RequestDispatcher implements RequestHandler {

  public final ClientHandle clientHandle;
  public final String callerScope;
  public final CreationExtras extras;
  public final Filter filter;
  public final Transport transport;

  public RequestDispatcher(ClientHandle clientHandle,
                           String callerScope,
                           CreationExtras extras,
                           Filter filter,
                           Transport transport) {
    this.clientHandle = clientHandle;
    this.callerScope = callerScope;
    this.extras = extras;
    this.filter = filter;
    this.transport = transport;
  }

  @Override
  public void onResult(ApiRequest request) {
    dispatch(request, result -> {
    });
  }

  public void dispatch(ApiRequest api, ResultCallback callback) {
    transport.send(RequestFactory.builder()
        .setClientHandle(clientHandle)
        .setRequest(api)
        .setCallerScope(callerScope)
        .setFilter(filter)
        .setExtras(extras)
        .build(), callback);
  }
}
