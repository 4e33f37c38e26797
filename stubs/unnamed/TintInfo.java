package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Stand-in for appcompat's TintInfo under the field names the copied image helper uses: a tint
 * list and mode, each with a flag telling whether it was set.
 */
public class TintInfo {
  public ColorStateList tintList;
  public PorterDuff.Mode tintMode;
  public boolean hasTintList;
  public boolean hasTintMode;

  public void reset() {
    tintList = null;
    tintMode = null;
    hasTintList = false;
    hasTintMode = false;
  }
}
