package unnamed;

/**
 * Stand-in for protobuf-lite's Internal.ProtobufList: the list of a repeated field, which
 * {@link FrozenList} declares under other names (slice = mutable copy, freeze = make immutable).
 */
public interface ProtobufList extends FrozenList {
  boolean isModifiable();
}
