package unnamed;

/** Stand-in for protobuf-lite's escaper adapter presenting a ByteString as an indexed byte source. */
public final class ByteSourceAdapter implements ByteSource {
  private final Bytes bytes;

  public ByteSourceAdapter(Bytes bytes) {
    this.bytes = bytes;
  }

  @Override
  public byte byteAt(int index) {
    return bytes.byteAt(index);
  }

  @Override
  public int size() {
    return bytes.size();
  }
}
