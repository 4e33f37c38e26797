package unnamed;

/** Stand-in for protobuf-lite's Internal.EnumLiteMap, of which the files' implementations call no member. */
public interface Interceptor {
}
