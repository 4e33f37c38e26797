package unnamed;

import android.content.res.Resources;

/** The entry name of a resource id, or its hex form when the id is unknown. */
public final class ResourceNames {
  private ResourceNames() { }

  public static String getName(int resId) {
    try {
      return AppContext.get().getResources().getResourceEntryName(resId);
    } catch (Resources.NotFoundException e) {
      return "0x" + Integer.toHexString(resId);
    }
  }
}
