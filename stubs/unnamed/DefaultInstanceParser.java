package unnamed;

/** Stand-in for protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser under a top-level name. */
public class DefaultInstanceParser extends GeneratedMessageLite.DefaultInstanceBasedParser {
  public DefaultInstanceParser(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
