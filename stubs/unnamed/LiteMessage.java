package unnamed;

/**
 * Stand-in for the protobuf-lite message base as its unknown-field schema sees it: the holder of a
 * message's unknown fields. {@link GeneratedMessageLite} extends it.
 */
public abstract class LiteMessage {
  public UnknownFields fieldSet = UnknownFieldSetLite.getDefaultInstance();
}
