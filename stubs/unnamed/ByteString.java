package unnamed;

/** Stand-in for the HTTP client's immutable byte sequence (okio's ByteString). */
public final class ByteString {
    private final byte[] data;

    public ByteString(byte[] data) {
        this.data = data.clone();
    }

    public byte[] toByteArray() {
        return data.clone();
    }
}
