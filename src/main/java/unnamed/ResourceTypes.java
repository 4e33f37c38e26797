package unnamed;

import android.content.res.Resources;

/** The type name of a resource id ("drawable", "string"...), or its hex form when the id is unknown. */
public final class ResourceTypes {
  private ResourceTypes() { }

  public static String getName(int resId) {
    try {
      return AppContext.get().getResources().getResourceTypeName(resId);
    } catch (Resources.NotFoundException e) {
      return "0x" + Integer.toHexString(resId);
    }
  }
}
