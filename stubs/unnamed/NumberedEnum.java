package unnamed;

/** Stand-in for protobuf-lite's Internal.EnumLite under the name that the generated enums implement; zza gives the number. */
public interface NumberedEnum {
  int zza();
}
