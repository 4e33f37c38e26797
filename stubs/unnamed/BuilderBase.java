package unnamed;

/** Stand-in for protobuf-lite's GeneratedMessageLite.Builder under another name. */
public abstract class BuilderBase extends GeneratedMessageLite.Builder {
  public BuilderBase(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
