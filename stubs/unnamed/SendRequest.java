package unnamed;

/** Stand-in for the data transport's send request: the transport context, event, transport name, transformer and encoding. */
public final class SendRequest {
  public final ClientHandle clientHandle;
  public final ApiRequest request;
  public final String callerScope;
  public final Filter filter;
  public final Encoding extras;

  public SendRequest(Builder builder) {
    this.clientHandle = builder.clientHandle;
    this.request = builder.request;
    this.callerScope = builder.callerScope;
    this.filter = builder.filter;
    this.extras = builder.extras;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ClientHandle clientHandle;
    public ApiRequest request;
    public String callerScope;
    public Filter filter;
    public Encoding extras;

    public Builder setClientHandle(ClientHandle clientHandle) {
      this.clientHandle = clientHandle;
      return this;
    }

    public Builder setRequest(ApiRequest request) {
      this.request = request;
      return this;
    }

    public Builder setCallerScope(String callerScope) {
      this.callerScope = callerScope;
      return this;
    }

    public Builder setFilter(Filter filter) {
      this.filter = filter;
      return this;
    }

    public Builder setExtras(Encoding extras) {
      this.extras = extras;
      return this;
    }

    /**
     * Unset fields stay null here, unlike the library's builder, which throws when a required
     * field is missing.
     */
    public SendRequest build() {
      return new SendRequest(this);
    }
  }
}
