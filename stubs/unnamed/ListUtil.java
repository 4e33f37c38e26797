package unnamed;

import java.util.List;

/** Stand-in for protobuf-lite's AbstractMessageLite.Builder.addAll: appends values, no nulls. */
public final class ListUtil {
  private ListUtil() {}

  public static void addAll(Iterable values, List list) {
    ProtoInternal.checkNotNull(values);
    for (Object value : values) {
      list.add(ProtoInternal.checkNotNull(value));
    }
  }
}
