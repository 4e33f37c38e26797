/*
 * Builds a BytesRequest bound to the given client from the bytes and format, then sends it through
 * that same client.
 */
package unnamed;

public final class BytesRequestFactory implements RequestSource {
    public static RequestResult sendBytesRequest(RequestClient client, byte[] data, String format) {
        return client.send(new BytesRequest(client, data, format));
    }
}
