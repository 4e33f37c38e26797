package unnamed;

/** Stand-in for protobuf-lite's Internal.EnumLite: marks enum values of proto fields. */
public interface ProtoEnum {
}
