package unnamed;

/** Stand-in for protobuf-lite's Writer.FieldOrder. */
public final class FieldOrder {
  private FieldOrder() {}

  public enum Order {
    ASCENDING,
    DESCENDING
  }
}
