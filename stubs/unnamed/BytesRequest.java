package unnamed;

/** Stand-in for a request that carries raw bytes and their format, tied to the client that sends it. */
public final class BytesRequest {
  public final RequestClient client;
  public final byte[] data;
  public final String format;

  public BytesRequest(RequestClient client, byte[] data, String format) {
    this.client = client;
    this.data = data;
    this.format = format;
  }
}
