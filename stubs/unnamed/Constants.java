// Stand-in for the media library's constants holder (androidx.media3.common.C), the members called here.
package unnamed;

import java.util.UUID;

public final class Constants {
  public static final UUID UUID_NIL = androidx.media3.common.C.UUID_NIL;
}
